<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Wywiad środowiskowy</h2>
<logic:messagesNotPresent><p>Usunięto wskazane osoby z wywiadu.</p></logic:messagesNotPresent>
<%@ include file="/WEB-INF/jsp/klient_wspolne.jspf" %>
<p><html:link action="/listaWywiadow?reqCode=lista">Lista wywiadów</html:link></p>
