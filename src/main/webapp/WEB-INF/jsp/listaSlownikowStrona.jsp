<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<h2>Słowniki</h2>
<p><a href="${ctx}/listaSlownikow.do?reqCode=listaParametrow">Parametry</a>
 | <a href="${ctx}/slownikiCentralne.do?reqCode=listaSlCentralnych">Słowniki centralne</a>
 | <a href="${ctx}/listaSlownikow.do?reqCode=reirectToGetSlownik">Aktualizacja słowników</a></p>
<table border="1">
<tr><th>Nazwa</th><th>Opis</th></tr>
<c:forEach var="s" items="${sessionScope.slowniki}">
<tr><td><a href="${ctx}/prepareEditSlowo.do?reqCode=prepareSlowa&amp;idSlownika=${s.idSlownika}"><c:out value="${s.nazwa}"/></a></td><td><c:out value="${s.opis}"/></td></tr>
</c:forEach>
<c:if test="${empty sessionScope.slowniki}"><tr><td colspan="2">Brak słowników.</td></tr></c:if>
</table>
