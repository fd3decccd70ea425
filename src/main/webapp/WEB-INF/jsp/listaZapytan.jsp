<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<h2>Lista zapytań</h2>
<table border="1">
<tr><th>Opis</th><th></th><th></th></tr>
<c:forEach var="z" items="${sessionScope.listaZapytan}">
<tr><td><c:out value="${z.opis}"/></td><td><a href="${ctx}/buildForm.do?reqCode=buildForm&amp;queryIndex=${z.id}">Wykonaj</a></td>
<td><a href="${ctx}/buildForm.do?reqCode=removeQuery&amp;queryIndex=${z.id}">Usuń</a></td></tr>
</c:forEach>
<c:if test="${empty sessionScope.listaZapytan}"><tr><td colspan="3">Brak zapytań.</td></tr></c:if>
</table>
<form action="${ctx}/buildForm.do" method="post" enctype="multipart/form-data">
<input type="hidden" name="reqCode" value="getFile"/>
<p>Plik XML zapytania: <input type="file" name="uploadFile"/> <input type="submit" value="Wczytaj"/></p>
</form>
