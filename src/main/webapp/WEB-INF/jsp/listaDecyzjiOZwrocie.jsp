<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<h2>Decyzje o zwrocie świadczeń</h2>
<p><a href="${ctx}/PrepareAddEditDecyzja.do?reqCode=prepareAddDecyzja">Dodaj decyzję o zwrocie</a></p>
<table>
<tr><th>Numer</th><th>Data</th><th>Decyzja, której dotyczy</th><th>Czynności</th></tr>
<c:forEach items="${sessionScope.decyzjeOZwrocie}" var="d">
<tr><td><c:out value="${d.nrDecyzji}"/></td><td><fmt:formatDate value="${d.data}" pattern="yyyy-MM-dd"/></td><td><c:out value="${d.decyzja.urzNr}"/></td>
<td><a href="${ctx}/PrepareAddEditDecyzja.do?reqCode=prepareEditDecyzja&amp;idDecyzji=${d.id}">Edytuj</a>
 <a href="${ctx}/ListaDecyzjiOZwrocie.do?reqCode=deleteDecyzja&amp;idDecyzji=${d.id}">Usuń</a></td></tr>
</c:forEach>
<c:if test="${empty sessionScope.decyzjeOZwrocie}"><tr><td colspan="4">Brak decyzji o zwrocie.</td></tr></c:if>
</table>
<p><a href="${ctx}/decyzja.do?reqCode=listaDecyzji">Lista decyzji</a></p>
