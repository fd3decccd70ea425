<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Szablony pism</h2>
<logic:messagesNotPresent><p>Zapisano.</p></logic:messagesNotPresent>
<p><html:link action="/printPismo?reqCode=listaSzablonowPism">Szablony pism</html:link></p>
