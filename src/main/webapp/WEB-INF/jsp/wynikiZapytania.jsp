<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<h2>Wyniki zapytania</h2>
<table border="1">
<c:forEach var="wiersz" items="${sessionScope.queryResult}" varStatus="s">
<tr><c:forEach var="w" items="${wiersz}"><c:choose><c:when test="${s.first}"><th><c:out value="${w}"/></th></c:when><c:otherwise><td><c:out value="${w}"/></td></c:otherwise></c:choose></c:forEach></tr>
</c:forEach>
</table>
<c:if test="${fn:length(sessionScope.queryResult) le 1}"><p>Zapytanie nie zwróciło wierszy.</p></c:if>
<p><a href="${ctx}/buildForm.do?reqCode=downloadXls">Pobierz wynik (XLS)</a></p>
<p><a href="${ctx}/buildForm.do?reqCode=showQueryList">Lista zapytań</a></p>
