<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Decyzja kierująca do domu pomocy społecznej</h2>
<c:set var="pobytyZapis" value="savePobytDecyzjaSkierowujaca"/><c:set var="pobytyAkcjaStrony" value="/savePobyty"/><c:set var="pobytyAkcja3Etapy" value="/savePobyty1Etap"/>
<%@ include file="/WEB-INF/jsp/decyzja/pobyty.jspf" %>
