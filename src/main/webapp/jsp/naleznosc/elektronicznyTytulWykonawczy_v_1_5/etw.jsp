<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Elektroniczny tytuł wykonawczy (wersja 1.5)">
<stripes:layout-component name="tresc">
<c:set var="bean" value="pl.ixranix.pomost.action.naleznosci.TytulWykonawczyElektronicznyv1_5ActionBean"/>
<%@ include file="/jsp/naleznosc/etw_rekord.jspf" %>
</stripes:layout-component>
</stripes:layout-render>
