<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<h2>Szablony wydruków seryjnych</h2>
<form action="${ctx}/listaSzablonowUni.do" method="post">
<input type="hidden" name="reqCode" value="lista"/>
Rodzaj <input type="text" name="rodzaj" value="<c:out value="${param.rodzaj}"/>"/> <input type="submit" value="Szukaj"/>
</form>
<p><a href="${ctx}/szablonUni.do?reqCode=prepareAdd">Dodaj szablon</a></p>
<table>
<tr><th>Rodzaj</th><th>Czynności</th></tr>
<c:forEach items="${requestScope.szablonyU}" var="s">
<tr><td><c:out value="${s.rodzaj}"/></td>
<td><a href="${ctx}/szablonUni.do?reqCode=prepareEdit&amp;id=${s.id}">Edytuj</a> <a href="${ctx}/szablonUni.do?reqCode=delete&amp;id=${s.id}">Usuń</a></td></tr>
</c:forEach>
<c:if test="${empty requestScope.szablonyU}"><tr><td colspan="2">Brak szablonów.</td></tr></c:if>
</table>
<p><a href="${ctx}/wydrukiSeryjneLista.do?reqCode=lista">Plan wydruków seryjnych</a></p>
