<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="dalejAkcja" value="/AnalizujWniosek"/><c:set var="dalejReqCode" value="prepareZasilekOkresowy"/><c:set var="dalejOpis" value="Decyzja: zasiłek okresowy"/>
<%@ include file="/WEB-INF/jsp/decyzja/dalej.jspf" %>
