<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Ukrywanie decyzji">
<stripes:layout-component name="tresc">
<stripes:form beanclass="pl.ixranix.pomost.action.UkryjDecyzjeActionBean">
<p><stripes:label for="decyzja">Identyfikator decyzji</stripes:label> <stripes:text name="decyzja" id="decyzja"/>
<stripes:submit name="ukryjDecyzje" value="Ukryj decyzję"/></p>
</stripes:form>
</stripes:layout-component>
</stripes:layout-render>
