<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Harmonogram do decyzji o umieszczeniu w domu pomocy społecznej</h2>
<c:set var="pobytyZapis" value="saveHarmonogramyDodawaneDoDecDotUmieszczenia"/><c:set var="pobytyAkcjaStrony" value="/saveHarmonogramPobyt"/><c:set var="pobytyAkcja3Etapy" value="/saveHarmDlaPobyty3Etap"/>
<%@ include file="/WEB-INF/jsp/decyzja/pobyty.jspf" %>
