<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="dalejAkcja" value="/preparePobyty"/><c:set var="dalejReqCode" value="prepareHarmonogram"/><c:set var="dalejOpis" value="Decyzja zapisana: harmonogram pobytu"/>
<%@ include file="/WEB-INF/jsp/decyzja/dalej.jspf" %>
