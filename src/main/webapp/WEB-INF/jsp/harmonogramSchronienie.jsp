<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Harmonogram udzielenia schronienia</h2>
<c:set var="harmZapis" value="saveHarmonogramUdzielenieSchronienia"/>
<%@ include file="/WEB-INF/jsp/decyzja/harmonogram.jspf" %>
