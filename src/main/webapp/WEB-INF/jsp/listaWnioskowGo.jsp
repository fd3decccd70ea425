<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Wnioski</h2>
<%@ include file="/WEB-INF/jsp/klient_wspolne.jspf" %>
<p><html:link action="/listaWnioskow?reqCode=listaWnioskow">Lista wniosków</html:link></p>
