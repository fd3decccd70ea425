<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Sprawozdanie MRiPS-06 (wersja 20231108)">
<stripes:layout-component name="tresc">
<c:set var="wersja" value="20231108"/>
<c:set var="bean" value="pl.ixranix.pomost.action.sprawozdania.mrips_06.v20231108.SprawozdanieActionBean"/>
<%@ include file="../sprawozdanie.jspf" %>
</stripes:layout-component>
</stripes:layout-render>
