<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="dalejAkcja" value="/AnalizujWniosek"/><c:set var="dalejReqCode" value="prepareJednorazoweRz"/><c:set var="dalejOpis" value="Decyzja: świadczenie jednorazowe dla rodziny zastępczej"/>
<%@ include file="/WEB-INF/jsp/decyzja/dalej.jspf" %>
