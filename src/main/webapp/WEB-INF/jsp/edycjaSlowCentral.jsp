<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<h2>Słownik centralny</h2>
<table border="1">
<tr><th>Kod</th><th>Słowo</th><th>Kod sprawozdawczy</th><th>Kod CSiZS</th></tr>
<c:forEach var="s" items="${SLOWA_LIST}">
<tr><td><c:out value="${s.kod}"/></td><td><c:out value="${s.tekst}"/></td><td><c:out value="${s.kodSprawozd}"/></td><td><c:out value="${s.kodEmpatia}"/></td></tr>
</c:forEach>
<c:if test="${empty SLOWA_LIST}"><tr><td colspan="4">Słownik jest pusty.</td></tr></c:if>
</table>
<p><a href="${ctx}/slownikiCentralne.do?reqCode=listaSlCentralnych">Słowniki centralne</a></p>
