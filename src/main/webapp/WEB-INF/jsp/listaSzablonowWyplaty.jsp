<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<%-- The payment-field templates (SzablonWyplatyAction.lista: szablony in the session). --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<h2>Szablony pól wypłaty</h2>
<p><a href="${ctx}/szablonPolWyplaty.do?reqCode=prepareAdd">Dodaj szablon</a></p>
<table border="1">
<tr><th>Nazwa</th><th>Data</th><th></th></tr>
<c:forEach var="s" items="${sessionScope.szablony}">
<tr><td><c:out value="${s.nazwa}"/></td><td><fmt:formatDate value="${s.data}" pattern="yyyy-MM-dd"/></td>
<td><a href="${ctx}/szablonPolWyplaty.do?reqCode=prepareEdit&amp;id=${s.id}">Edytuj</a>
 <a href="${ctx}/szablonPolWyplaty.do?reqCode=delete&amp;id=${s.id}">Usuń</a></td></tr>
</c:forEach>
<c:if test="${empty sessionScope.szablony}"><tr><td colspan="3">Brak szablonów.</td></tr></c:if>
</table>
