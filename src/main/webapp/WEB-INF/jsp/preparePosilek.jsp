<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="dalejAkcja" value="/AnalizujWniosek"/><c:set var="dalejReqCode" value="preparePosilek"/><c:set var="dalejOpis" value="Decyzja: posiłek"/>
<%@ include file="/WEB-INF/jsp/decyzja/dalej.jspf" %>
