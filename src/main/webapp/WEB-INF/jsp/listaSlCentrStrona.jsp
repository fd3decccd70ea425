<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<h2>Słowniki centralne</h2>
<table border="1">
<tr><th>Nazwa</th><th>Opis</th><th>Kod</th></tr>
<c:forEach var="s" items="${sessionScope.slowniki}">
<tr><td><a href="${ctx}/slownikiCentralne.do?reqCode=prepareSlowaCentral&amp;idSlownika=${s.idSlownika}"><c:out value="${s.nazwa}"/></a></td><td><c:out value="${s.opis}"/></td><td><c:out value="${s.kodTelbelia}"/></td></tr>
</c:forEach>
<c:if test="${empty sessionScope.slowniki}"><tr><td colspan="3">Brak słowników.</td></tr></c:if>
</table>
<p><a href="${ctx}/listaSlownikow.do?reqCode=listaSlownikow">Słowniki</a></p>
