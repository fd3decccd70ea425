<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Szablony pism</h2>
<p><html:link action="/szablonPisma?reqCode=prepareAddEditSzablonPisma">Nowy szablon</html:link></p>
<table><tr><th>Nazwa</th><th>Rodzaj</th><th></th></tr>
<c:forEach var="s" items="${sessionScope.szablonyPism}">
<tr><td><c:out value="${s.nazwa}"/></td><td><c:out value="${s.rodzaj}"/></td>
<td><html:link action="/szablonPisma?reqCode=prepareAddEditSzablonPisma" paramId="id" paramName="s" paramProperty="id">Edytuj</html:link>
 <html:link action="/szablonPisma?reqCode=deleteSzablonPisma" paramId="id" paramName="s" paramProperty="id">Usuń</html:link></td></tr>
</c:forEach>
</table>
<c:if test="${empty sessionScope.szablonyPism}"><p>Brak szablonów.</p></c:if>
