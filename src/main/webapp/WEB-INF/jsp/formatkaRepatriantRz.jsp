<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Decyzja: pomoc dla repatrianta</h2>
<%@ include file="/WEB-INF/jsp/decyzja/formatka.jspf" %>
