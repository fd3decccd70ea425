<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Edycja pracownika</h2>
<%@ include file="/WEB-INF/jsp/pracownik_wspolne.jspf" %>
