<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Klienci</h2>
<logic:messagesNotPresent><p>Wykonano.</p></logic:messagesNotPresent>
<p><html:link action="/listaKlientow?reqCode=listaKlientow">Lista klientów</html:link></p>
