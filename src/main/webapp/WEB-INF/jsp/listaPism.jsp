<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Pisma</h2>
<%@ include file="/WEB-INF/jsp/klient_wspolne.jspf" %>
<p><html:link action="/printPismo?reqCode=prepareAdd">Nowe pismo</html:link>
 | <html:link action="/printPismo?reqCode=lista">Pisma</html:link>
 | <html:link action="/printPismo?reqCode=listaAnaliz">Analizy</html:link>
 | <html:link action="/printPismo?reqCode=listaSzablonowPism">Szablony pism</html:link></p>
<table><tr><th>Data</th><th>Numer</th><th>Nazwa</th><th>Typ</th><th>Koszt</th><th></th></tr>
<c:forEach var="p" items="${sessionScope.pisma}">
<tr><td><fmt:formatDate value="${p.data}" pattern="yyyy-MM-dd"/></td><td><c:out value="${p.numer}"/></td><td><c:out value="${p.nazwa}"/></td><td><c:out value="${p.typ}"/></td><td><c:out value="${p.koszt}"/></td>
<td><html:link action="/printPismo?reqCode=prepareEdit" paramId="id" paramName="p" paramProperty="id">Edytuj</html:link>
 <html:link action="/printPismo?reqCode=print" paramId="id" paramName="p" paramProperty="id">Drukuj</html:link>
 <html:link action="/printPismo?reqCode=wydrukPreview" paramId="id" paramName="p" paramProperty="id">Podgląd</html:link>
 <html:link action="/printPismo?reqCode=delete" paramId="id" paramName="p" paramProperty="id">Usuń</html:link></td></tr>
</c:forEach>
</table>
<c:if test="${empty sessionScope.pisma}"><p>Brak pism.</p></c:if>
