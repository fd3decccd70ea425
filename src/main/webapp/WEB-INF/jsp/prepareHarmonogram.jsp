<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="dalejAkcja" value="/saveHarmonogram"/><c:set var="dalejReqCode" value="prepareHarmonogram"/><c:set var="dalejOpis" value="Decyzja: harmonogram wypłat"/>
<%@ include file="/WEB-INF/jsp/decyzja/dalej.jspf" %>
