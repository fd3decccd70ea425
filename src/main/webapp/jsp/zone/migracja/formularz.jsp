<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Rejestracja decyzji w CEEB (ZONE)">
<stripes:layout-component name="tresc">
<stripes:form beanclass="pl.ixranix.pomost.action.integracja.zone.migracja.DecyzjaActionBean">
<p><stripes:label for="rok">Rok</stripes:label> <stripes:text name="rok" id="rok"/> <stripes:submit name="wyswietlDecyzje" value="Pokaż decyzje"/></p>
</stripes:form>
</stripes:layout-component>
</stripes:layout-render>
