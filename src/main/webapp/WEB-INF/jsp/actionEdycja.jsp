<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Świadczenie w decyzji</h2>
<logic:messagesNotPresent><p>Zapisano.</p></logic:messagesNotPresent>
<%@ include file="/WEB-INF/jsp/klient_wspolne.jspf" %>
<%@ include file="/WEB-INF/jsp/swiadczenie_stopka.jspf" %>
