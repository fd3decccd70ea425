<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Harmonogram posiłków</h2>
<c:set var="harmZapis" value="saveHarmonogramPosilki"/>
<%@ include file="/WEB-INF/jsp/decyzja/harmonogram.jspf" %>
