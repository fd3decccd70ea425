<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<h2>Lista pracowników</h2>
<form action="${ctx}/prepareAddEditPracownik.do" method="get">
<input type="hidden" name="reqCode" value="listaPracownikow"/>
Filia: <select name="filiadlalistapracownik"><option value="0">filia zalogowanego pracownika</option>
<c:forEach var="f" items="${listaFilii}"><c:if test="${not empty f.filia}"><option value="${f.filia}"<c:if test="${f.filia == wyborfilii}"> selected</c:if>><c:out value="${f.filia} ${f.nazwa}"/></option></c:if></c:forEach>
</select>
<input type="submit" value="Pokaż"/>
</form>
<p><a href="${ctx}/prepareAddEditPracownik.do?reqCode=prepareAdd">Dodaj pracownika</a></p>
<form action="${ctx}/prepareAddEditPracownik.do" method="post">
<input type="hidden" name="reqCode" value="zablokujOdblokujPracownikow"/>
<table border="1">
<tr><th></th><th>Login</th><th>Nazwisko</th><th>Imię</th><th>Stanowisko</th><th>Filia</th><th>Zablokowany</th><th></th></tr>
<c:forEach var="pr" items="${sessionScope.listaPracownikow}">
<tr><td><input type="checkbox" name="pracus${pr.idPracownika}" value="1"/></td>
<td><c:out value="${pr.login}"/></td><td><c:out value="${pr.nazwisko}"/></td><td><c:out value="${pr.imie}"/></td>
<td><c:out value="${pr.stanowisko}"/></td><td><c:out value="${pr.filia}"/></td>
<td><c:if test="${pr.czyZablokowany == 1}">tak</c:if></td>
<td><a href="${ctx}/prepareAddEditPracownik.do?reqCode=prepareEdit&amp;idPracownika=${pr.idPracownika}">Edytuj</a>
 <a href="${ctx}/prepareAddEditPracownik.do?reqCode=delete&amp;idPracownika=${pr.idPracownika}">Usuń</a></td></tr>
</c:forEach>
<c:if test="${empty sessionScope.listaPracownikow}"><tr><td colspan="8">Brak pracowników.</td></tr></c:if>
</table>
Zaznaczonych: <select name="lockEmplo"><option value="true">zablokuj</option><option value="false">odblokuj</option></select>
<input type="submit" value="Wykonaj"/>
</form>
