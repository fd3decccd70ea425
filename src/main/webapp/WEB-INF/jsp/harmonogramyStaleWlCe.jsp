<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Harmonogram wypłat zasiłku stałego</h2>
<c:set var="harmZapis" value="saveHarmonogramOkresowy"/>
<%@ include file="/WEB-INF/jsp/decyzja/harmonogram.jspf" %>
