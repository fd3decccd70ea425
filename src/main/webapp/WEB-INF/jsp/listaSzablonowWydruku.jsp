<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<%-- The print templates of decisions (SzablonWydrukuAction.lista: szablony in the session). --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<h2>Szablony wydruków decyzji</h2>
<p><a href="${ctx}/szablonWydruku.do?reqCode=prepareAdd">Dodaj szablon</a></p>
<table border="1">
<tr><th>Nazwa</th><th>Kategoria</th><th>Przeznaczenie</th><th>Widoczność</th><th></th></tr>
<c:forEach var="s" items="${sessionScope.szablony}">
<tr><td><c:out value="${s.nazwa}"/></td><td><c:out value="${s.kategoria}"/></td><td><c:out value="${s.przeznaczenie}"/></td>
<td><c:out value="${s.widocznosc == 2 ? 'archiwalny' : 'aktualny'}"/></td>
<td><a href="${ctx}/szablonWydruku.do?reqCode=prepareEdit&amp;id=${s.id}">Edytuj</a>
 <a href="${ctx}/szablonWydruku.do?reqCode=delete&amp;id=${s.id}">Usuń</a></td></tr>
</c:forEach>
<c:if test="${empty sessionScope.szablony}"><tr><td colspan="5">Brak szablonów.</td></tr></c:if>
</table>
