<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Harmonogram usług opiekuńczych</h2>
<c:set var="harmZapis" value="saveHarmonogramUslugi"/>
<%@ include file="/WEB-INF/jsp/decyzja/harmonogram.jspf" %>
