<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Decyzja: pobyt w placówce</h2>
<c:set var="pobytyZapis" value="savePobyt"/><c:set var="pobytyAkcjaStrony" value="/savePobyty"/><c:set var="pobytyAkcja3Etapy" value="/savePobyty"/>
<%@ include file="/WEB-INF/jsp/decyzja/pobyty.jspf" %>
