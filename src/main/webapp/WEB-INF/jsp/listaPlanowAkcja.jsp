<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Plany pracy z rodziną</h2>
<p>Zapisano.</p>
<%@ include file="/WEB-INF/jsp/klient_wspolne.jspf" %>
<p><html:link action="/planyPracy?reqCode=showPlanyPracy">Plany pracy</html:link></p>
