<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="dalejAkcja" value="/AnalizujWniosek"/><c:set var="dalejReqCode" value="prepareWypoczynekPiecza"/><c:set var="dalejOpis" value="Decyzja: dofinansowanie wypoczynku"/>
<%@ include file="/WEB-INF/jsp/decyzja/dalej.jspf" %>
