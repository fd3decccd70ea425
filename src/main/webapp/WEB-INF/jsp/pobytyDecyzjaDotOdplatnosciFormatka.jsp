<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Decyzja o odpłatności za pobyt w domu pomocy społecznej</h2>
<c:set var="pobytyZapis" value="savePobytDecyzjaDotOdplatnosci"/><c:set var="pobytyAkcjaStrony" value="/savePobyty"/><c:set var="pobytyAkcja3Etapy" value="/savePobyty2Etap"/>
<%@ include file="/WEB-INF/jsp/decyzja/pobyty.jspf" %>
