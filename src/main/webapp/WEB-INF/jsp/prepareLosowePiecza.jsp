<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="dalejAkcja" value="/AnalizujWniosek"/><c:set var="dalejReqCode" value="prepareLosowePiecza"/><c:set var="dalejOpis" value="Decyzja: zdarzenie losowe"/>
<%@ include file="/WEB-INF/jsp/decyzja/dalej.jspf" %>
