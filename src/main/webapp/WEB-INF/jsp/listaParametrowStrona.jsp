<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<h2>Parametry</h2>
<h3>Aktualne</h3>
<table border="1"><tr><th>Nazwa</th><th>Opis</th></tr>
<c:forEach var="s" items="${sessionScope.slownikiAktualne}">
<tr><td><a href="${ctx}/prepareEditSlowo.do?reqCode=prepareSlowaParametry&amp;idSlownika=${s.idSlownika}"><c:out value="${s.nazwa}"/></a></td><td><c:out value="${s.opis}"/></td></tr>
</c:forEach>
<c:if test="${empty sessionScope.slownikiAktualne}"><tr><td colspan="2">Brak.</td></tr></c:if>
</table>
<h3>Nieaktualne</h3>
<table border="1"><tr><th>Nazwa</th><th>Opis</th></tr>
<c:forEach var="s" items="${sessionScope.slownikiNieAktualne}">
<tr><td><a href="${ctx}/prepareEditSlowo.do?reqCode=prepareSlowaParametry&amp;idSlownika=${s.idSlownika}"><c:out value="${s.nazwa}"/></a></td><td><c:out value="${s.opis}"/></td></tr>
</c:forEach>
<c:if test="${empty sessionScope.slownikiNieAktualne}"><tr><td colspan="2">Brak.</td></tr></c:if>
</table>
<p><a href="${ctx}/listaSlownikow.do?reqCode=listaSlownikow">Słowniki</a></p>
