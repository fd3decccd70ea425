<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="dalejAkcja" value="/AnalizujWniosek"/><c:set var="dalejReqCode" value="prepareSkladki"/><c:set var="dalejOpis" value="Decyzja: składki"/>
<%@ include file="/WEB-INF/jsp/decyzja/dalej.jspf" %>
