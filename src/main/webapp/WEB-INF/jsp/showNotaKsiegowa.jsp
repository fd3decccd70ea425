<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Nota księgowa</h2>
<%@ include file="/WEB-INF/jsp/notaKsiegowa_wspolne.jspf" %>
<c:if test="${not empty requestScope.nota}">
<h3>Pozycje noty</h3>
<table>
<tr><th>Data</th><th>Tytuł obciążenia</th><th>Podstawa obciążenia</th><th>Kwota</th><th>Status</th><th></th></tr>
<c:forEach var="p" items="${nota.pozycjeNoty}">
<tr><td><fmt:formatDate value="${p.data}" pattern="yyyy-MM-dd"/></td><td><c:out value="${p.tytulObciazenia}"/></td>
<td><c:out value="${p.podstawaObciazenia}"/></td><td><c:out value="${p.kwotaObciazenia}"/></td><td><c:out value="${p.status}"/></td>
<td><html:link action="/notaKsiegowaAction?reqCode=showPozycjaNotyKsiegowej" paramId="pozycjaNotyId" paramName="p" paramProperty="id">Pokaż</html:link></td></tr>
</c:forEach>
</table>
<c:if test="${empty nota.pozycjeNoty}"><p>Nota nie ma pozycji.</p>
<p><html:link action="/notaKsiegowaAction?reqCode=deleteNotaKsiegowa" paramId="notaId" paramName="nota" paramProperty="id">Usuń notę</html:link></p></c:if>
</c:if>
