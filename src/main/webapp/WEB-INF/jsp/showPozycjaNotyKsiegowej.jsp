<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Pozycja noty księgowej</h2>
<%@ include file="/WEB-INF/jsp/notaKsiegowa_wspolne.jspf" %>
