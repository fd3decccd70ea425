<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Harmonogram składek</h2>
<c:set var="harmZapis" value="saveHarmonogramSkladki"/>
<%@ include file="/WEB-INF/jsp/decyzja/harmonogram.jspf" %>
