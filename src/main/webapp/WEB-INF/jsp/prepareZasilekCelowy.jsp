<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="dalejAkcja" value="/AnalizujWniosek"/><c:set var="dalejReqCode" value="prepareZasilekCelowy"/><c:set var="dalejOpis" value="Decyzja: zasiłek celowy"/>
<%@ include file="/WEB-INF/jsp/decyzja/dalej.jspf" %>
