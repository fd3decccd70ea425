<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Zapisano pozycję noty księgowej</h2>
<%@ include file="/WEB-INF/jsp/notaKsiegowa_wspolne.jspf" %>
