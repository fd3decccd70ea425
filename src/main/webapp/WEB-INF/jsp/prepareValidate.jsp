<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Decyzja: popraw dane decyzji</h2>
<%@ include file="/WEB-INF/jsp/decyzja/formatka.jspf" %>
