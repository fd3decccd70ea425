<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Aktualizacja kwot zasiłków stałych - krok 1: kryteria">
<stripes:layout-component name="tresc">
<p>Wybrane zasiłki stałe (i powiązane z nimi składki zdrowotne) zostaną zakończone i zastąpione od stycznia podanego roku świadczeniami w nowej kwocie.</p>
<stripes:form beanclass="pl.ixranix.pomost.action.system.naprawy.AktualizacjaZasilkowStalych2024ActionBean">
<p><stripes:label for="rok">Rok</stripes:label> <stripes:text name="kryteria.rok" id="rok"/>
<stripes:submit name="krok2Swiadczenia" value="Dalej"/></p>
</stripes:form>
</stripes:layout-component>
</stripes:layout-render>
