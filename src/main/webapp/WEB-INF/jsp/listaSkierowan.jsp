<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Skierowania</h2>
<%@ include file="/WEB-INF/jsp/decyzja/skierowania.jspf" %>
