<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Noty księgowe</h2>
<p><html:link action="/notaKsiegowaAction?reqCode=addNotaKsiegowa">Dodaj notę księgową</html:link>
 | <html:link action="/notaKsiegowaAction?reqCode=showNotyKsiegowe">Pokaż wszystkie noty</html:link></p>
<table>
<tr><th>Numer</th><th>Z dnia</th><th>Termin płatności</th><th>Wystawca</th><th>Podmiot obciążany</th><th></th></tr>
<c:forEach var="n" items="${requestScope.notyKsiegowe}">
<tr><td><c:out value="${n.numer}"/></td><td><fmt:formatDate value="${n.zDnia}" pattern="yyyy-MM-dd"/></td>
<td><fmt:formatDate value="${n.terminPlatnosci}" pattern="yyyy-MM-dd"/></td>
<td><c:out value="${n.wystawca.nazwa}"/></td><td><c:out value="${n.podmiotObciazany.nazwa}"/></td>
<td><html:link action="/notaKsiegowaAction?reqCode=showNotaKsiegowa" paramId="notaId" paramName="n" paramProperty="id">Pokaż</html:link>
 <html:link action="/notaKsiegowaAction?reqCode=editNotaKsiegowa" paramId="notaId" paramName="n" paramProperty="id">Edytuj</html:link>
 <html:link action="/notaKsiegowaAction?reqCode=deleteNotaKsiegowa" paramId="notaId" paramName="n" paramProperty="id">Usuń</html:link></td></tr>
</c:forEach>
</table>
<c:if test="${empty requestScope.notyKsiegowe}"><p>Brak not księgowych.</p></c:if>
