<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Pisma</h2>
<logic:messagesNotPresent><p>Zapisano.</p></logic:messagesNotPresent>
<%@ include file="/WEB-INF/jsp/klient_wspolne.jspf" %>
<p><html:link action="/printPismo?reqCode=lista">Pisma klienta</html:link></p>
