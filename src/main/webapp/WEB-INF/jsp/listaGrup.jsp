<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<h2>Grupy uprawnień</h2>
<p><a href="${ctx}/prepareAddEditGrupa.do?reqCode=prepareAddGrupa">Dodaj grupę</a></p>
<table border="1">
<tr><th>Nazwa</th><th>Poziom</th><th></th></tr>
<c:forEach var="g" items="${listaGrup}">
<tr><td><c:out value="${g.nazwa}"/></td><td><c:out value="${g.poziom}"/></td>
<td><a href="${ctx}/prepareAddEditGrupa.do?reqCode=prepareEditGrupa&amp;idgrupy=${g.idGrupy}">Edytuj</a>
 <a href="${ctx}/deleteGrupa.do?reqCode=deleteGrupa&amp;idgrupy=${g.idGrupy}">Usuń</a></td></tr>
</c:forEach>
<c:if test="${empty listaGrup}"><tr><td colspan="3">Brak grup.</td></tr></c:if>
</table>
