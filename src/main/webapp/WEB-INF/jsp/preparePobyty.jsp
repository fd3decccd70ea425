<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="dalejAkcja" value="/preparePobyty"/><c:set var="dalejReqCode" value="setupPobyt"/><c:set var="dalejOpis" value="Decyzja: pobyt w placówce"/>
<%@ include file="/WEB-INF/jsp/decyzja/dalej.jspf" %>
