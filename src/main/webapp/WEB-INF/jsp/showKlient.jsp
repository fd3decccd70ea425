<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Panel klienta</h2>
<%@ include file="/WEB-INF/jsp/klient_panel.jspf" %>
