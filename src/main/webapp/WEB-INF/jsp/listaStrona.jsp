<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<h2>Wzorce decyzji</h2>
<p><a href="${ctx}/prepareAddWzorzec.do?reqCode=prepareAdd">Dodaj wzorzec</a></p>
<table border="1">
<tr><th>Opis</th><th>Kategoria</th><th></th></tr>
<c:forEach var="w" items="${sessionScope.listaWzorcow}">
<tr><td><c:out value="${w.opis}"/></td><td><c:out value="${w.kategoria}"/></td>
<td><a href="${ctx}/prepareEditWzorzec.do?reqCode=prepareEdit&amp;id=${w.idWzorca}">Edytuj</a>
 <a href="${ctx}/listaWzorcowDecyzji.do?reqCode=archiwizuj&amp;id=${w.idWzorca}">Archiwizuj</a>
 <a href="${ctx}/deleteWzorzec.do?reqCode=delete&amp;id=${w.idWzorca}">Usuń</a></td></tr>
</c:forEach>
<c:if test="${empty sessionScope.listaWzorcow}"><tr><td colspan="3">Brak wzorców.</td></tr></c:if>
</table>
<h3>Archiwalne</h3>
<table border="1">
<tr><th>Opis</th><th>Kategoria</th><th></th></tr>
<c:forEach var="w" items="${sessionScope.listaWzorcowArch}">
<tr><td><c:out value="${w.opis}"/></td><td><c:out value="${w.kategoria}"/></td>
<td><a href="${ctx}/prepareEditWzorzec.do?reqCode=prepareEdit&amp;id=${w.idWzorca}">Edytuj</a>
 <a href="${ctx}/listaWzorcowDecyzji.do?reqCode=przywrocZArch&amp;id=${w.idWzorca}">Przywróć</a></td></tr>
</c:forEach>
<c:if test="${empty sessionScope.listaWzorcowArch}"><tr><td colspan="3">Brak.</td></tr></c:if>
</table>
