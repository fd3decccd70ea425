<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Zapisano notę księgową</h2>
<%@ include file="/WEB-INF/jsp/notaKsiegowa_wspolne.jspf" %>
