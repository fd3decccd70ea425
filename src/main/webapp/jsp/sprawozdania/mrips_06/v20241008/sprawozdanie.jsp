<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Sprawozdanie MRiPS-06 (wersja 20241008)">
<stripes:layout-component name="tresc">
<c:set var="wersja" value="20241008"/>
<c:set var="bean" value="pl.ixranix.pomost.action.sprawozdania.mrips_06.v20241008.SprawozdanieActionBean"/>
<%@ include file="../sprawozdanie.jspf" %>
</stripes:layout-component>
</stripes:layout-render>
