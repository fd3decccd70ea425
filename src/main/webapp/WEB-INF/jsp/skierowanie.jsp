<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Skierowanie</h2>
<%@ include file="/WEB-INF/jsp/decyzja/skierowanie.jspf" %>
