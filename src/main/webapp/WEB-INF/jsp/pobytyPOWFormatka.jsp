<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Decyzja: pobyt w placówce opiekuńczo-wychowawczej</h2>
<c:set var="pobytyZapis" value="savePobytPOW"/><c:set var="pobytyAkcjaStrony" value="/savePobytyPOW"/><c:set var="pobytyAkcja3Etapy" value="/savePobytyPOW"/>
<%@ include file="/WEB-INF/jsp/decyzja/pobyty.jspf" %>
