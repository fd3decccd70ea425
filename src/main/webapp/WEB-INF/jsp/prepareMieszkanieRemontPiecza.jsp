<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="dalejAkcja" value="/AnalizujWniosek"/><c:set var="dalejReqCode" value="prepareMieszkanieRemontPiecza"/><c:set var="dalejOpis" value="Decyzja: utrzymanie lub remont mieszkania"/>
<%@ include file="/WEB-INF/jsp/decyzja/dalej.jspf" %>
