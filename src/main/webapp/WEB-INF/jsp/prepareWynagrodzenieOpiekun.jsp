<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="dalejAkcja" value="/AnalizujWniosek"/><c:set var="dalejReqCode" value="prepareWynagrodzenieOpiekun"/><c:set var="dalejOpis" value="Decyzja: wynagrodzenie opiekuna"/>
<%@ include file="/WEB-INF/jsp/decyzja/dalej.jspf" %>
