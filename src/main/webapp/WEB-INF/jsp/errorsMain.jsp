<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Błędy</h2>
<ul>
<c:forEach var="blad" items="${errorsy}"><li><c:out value="${blad}"/></li></c:forEach>
</ul>
<c:if test="${not empty requestScope.KOMUNIKAT}"><p><c:out value="${requestScope.KOMUNIKAT}"/></p></c:if>
<c:if test="${not empty requestScope.backLink}"><p><a href="<c:out value="${requestScope.backLink}"/>">Powrót</a></p></c:if>
