<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Błędy</h2>
<ul>
<c:forEach var="blad" items="${sessionScope.errorsy}"><li><c:out value="${blad}"/></li></c:forEach>
<c:forEach var="blad" items="${requestScope.errorsy}"><li><c:out value="${blad}"/></li></c:forEach>
</ul>
<c:if test="${not empty requestScope.backLink}"><p><a href="<c:out value="${requestScope.backLink}"/>">Powrót</a></p></c:if>
