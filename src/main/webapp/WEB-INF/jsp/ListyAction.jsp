<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Listy wypłat</h2>
<p>Zmieniono listę.</p>
<p><html:link action="/wyszukiwanieListWyplat?reqCode=listyDrzewo">Listy wypłat</html:link>
 | <html:link action="/wyszukiwanieListWyplat?reqCode=listyTabela">Tabela list wypłat</html:link></p>
