<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Panel klienta</h2>
<p>Zapisano.</p>
<%@ include file="/WEB-INF/jsp/klient_panel.jspf" %>
