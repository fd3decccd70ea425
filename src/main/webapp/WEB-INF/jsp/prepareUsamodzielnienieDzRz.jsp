<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="dalejAkcja" value="/AnalizujWniosek"/><c:set var="dalejReqCode" value="prepareUsamodzielnienieDzRz"/><c:set var="dalejOpis" value="Decyzja: usamodzielnienie"/>
<%@ include file="/WEB-INF/jsp/decyzja/dalej.jspf" %>
