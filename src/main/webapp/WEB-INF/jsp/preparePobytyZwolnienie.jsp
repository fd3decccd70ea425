<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="dalejAkcja" value="/preparePobyty"/><c:set var="dalejReqCode" value="setupZwolnienieZOdplatnosci"/><c:set var="dalejOpis" value="Decyzja: zwolnienie z odpłatności za pobyt"/>
<%@ include file="/WEB-INF/jsp/decyzja/dalej.jspf" %>
