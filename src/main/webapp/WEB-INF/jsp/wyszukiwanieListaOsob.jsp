<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Wyszukane osoby</h2>
<p>Znaleziono: ${fn:length(sessionScope.listaOsobWyszukiwanie)}</p>
<%@ include file="/WEB-INF/jsp/wyszukiwanie_osoby.jspf" %>
<p><html:link action="/prepareSearch?reqCode=prepareSearch">Nowe wyszukiwanie</html:link></p>
