<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Repozytorium wysyłek CSiZS">
<stripes:layout-component name="tresc">
<p>Repozytorium wysyłek CSiZS zostało wyczyszczone.</p>
<p><stripes:link beanclass="pl.ixranix.pomost.action.system.repozytorium.RepozytoriumWysylekCSiZSAction">Repozytorium wysyłek CSiZS</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
