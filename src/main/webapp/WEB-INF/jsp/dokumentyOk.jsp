<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Dokumenty</h2>
<p>Zapisano dokumenty.</p>
<%@ include file="/WEB-INF/jsp/klient_wspolne.jspf" %>
