<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Listy wypłat</h2>
<c:if test="${not empty param.wiadomosc}"><p><c:out value="${param.wiadomosc}"/></p></c:if>
<p>Zmieniono listę.</p>
<p><html:link action="/wyszukiwanieListWyplat?reqCode=listyTabela">Tabela list wypłat</html:link>
 | <html:link action="/wyszukiwanieListWyplat?reqCode=listyDrzewo">Listy wypłat</html:link></p>
