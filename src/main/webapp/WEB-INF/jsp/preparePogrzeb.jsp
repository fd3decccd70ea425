<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="dalejAkcja" value="/AnalizujWniosek"/><c:set var="dalejReqCode" value="preparePogrzeb"/><c:set var="dalejOpis" value="Decyzja: sprawienie pogrzebu"/>
<%@ include file="/WEB-INF/jsp/decyzja/dalej.jspf" %>
