<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Decyzja o umieszczeniu w domu pomocy społecznej</h2>
<c:set var="pobytyZapis" value="savePobytDecyzjaDotUmieszczenia"/><c:set var="pobytyAkcjaStrony" value="/savePobyty"/><c:set var="pobytyAkcja3Etapy" value="/savePobyty3Etap"/>
<%@ include file="/WEB-INF/jsp/decyzja/pobyty.jspf" %>
