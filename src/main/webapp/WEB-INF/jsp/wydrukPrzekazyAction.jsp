<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Przekazy pocztowe zaznaczonych list</h2>
<p>Listy: <c:out value="${sessionScope.idListy}"/></p>
<c:forEach var="id" items="${fn:split(sessionScope.idListy, ',')}">
<c:set var="id" value="${fn:trim(id)}"/>
<p>Lista <c:out value="${id}"/>: <a href="${pageContext.request.contextPath}/przekazyGraficznie.do?reqCode=drukujPrzekazy&amp;wersja=1&amp;idListy=${id}">przekazy</a>
 | <a href="${pageContext.request.contextPath}/przekazAction.do?reqCode=preparePrzekaz&amp;idListy=${id}">przekaz elektroniczny</a></p>
</c:forEach>
<c:if test="${empty sessionScope.idListy}"><p>Nie zaznaczono list.</p></c:if>
