<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Harmonogram wypłat</h2>
<c:set var="harmZapis" value="saveHarmonogram"/>
<%@ include file="/WEB-INF/jsp/decyzja/harmonogram.jspf" %>
