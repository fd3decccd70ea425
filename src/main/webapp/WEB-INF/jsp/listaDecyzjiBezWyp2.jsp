<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Decyzje bez list wypłat</h2>
<%@ include file="/WEB-INF/jsp/wyszukiwanie_decyzje.jspf" %>
<p><html:link action="/prepareSearch?reqCode=prepareSearch">Nowe wyszukiwanie</html:link></p>
