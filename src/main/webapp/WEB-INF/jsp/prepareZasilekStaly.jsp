<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="dalejAkcja" value="/AnalizujWniosek"/><c:set var="dalejReqCode" value="prepareZasilekStaly"/><c:set var="dalejOpis" value="Decyzja: zasiłek stały"/>
<%@ include file="/WEB-INF/jsp/decyzja/dalej.jspf" %>
