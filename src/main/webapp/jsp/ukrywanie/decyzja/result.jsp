<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Ukrywanie decyzji">
<stripes:layout-component name="tresc">
<p><stripes:link beanclass="pl.ixranix.pomost.action.UkryjDecyzjeActionBean">Ukryj kolejną decyzję</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
