<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Migracja danych - wynik</h2>
<ul><c:forEach var="k" items="${komunikaty}"><li><c:out value="${k}"/></li></c:forEach></ul>
<c:if test="${empty komunikaty}"><p>Brak komunikatów.</p></c:if>
<p><a href="${pageContext.request.contextPath}/migracjaDanych.do?reqCode=prepareMigracja">Migracja danych</a></p>
