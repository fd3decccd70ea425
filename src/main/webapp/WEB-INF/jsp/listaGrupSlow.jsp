<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<%-- The groups of dictionary words (GrupaSlowAction.lista, ListaGrupSlowAction.lista: grupy, and its pager). --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<h2>Grupy słów</h2>
<p><a href="${ctx}/grupaSlow.do?reqCode=prepareAdd">Dodaj grupę</a></p>
<table border="1">
<tr><th>Nazwa</th><th>Kolor</th><th></th></tr>
<c:forEach var="g" items="${requestScope.grupy}">
<tr><td><c:out value="${g.nazwa}"/></td><td><c:out value="${g.kolor}"/></td>
<td><a href="${ctx}/grupaSlow.do?reqCode=prepareEdit&amp;idGrupy=${g.idGrupy}">Edytuj</a>
 <a href="${ctx}/grupaSlow.do?reqCode=deleteGrupa&amp;idGrupy=${g.idGrupy}">Usuń</a></td></tr>
</c:forEach>
<c:if test="${empty requestScope.grupy}"><tr><td colspan="3">Brak grup.</td></tr></c:if>
</table>
<c:if test="${not empty requestScope.pager and requestScope.pager.iloscStron > 1}"><p>Strony:
<c:forEach begin="0" end="${requestScope.pager.iloscStron - 1}" var="nr"><a href="${ctx}/listaGrupSlow.do?reqCode=lista&amp;strona=${nr}&amp;sortowanie=${requestScope.pager.orderBy}">${nr + 1}</a> </c:forEach></p></c:if>
