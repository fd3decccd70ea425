<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="dalejAkcja" value="/AnalizujWniosek"/><c:set var="dalejReqCode" value="prepareZasilekJednorazowy"/><c:set var="dalejOpis" value="Decyzja: zasiłek jednorazowy"/>
<%@ include file="/WEB-INF/jsp/decyzja/dalej.jspf" %>
