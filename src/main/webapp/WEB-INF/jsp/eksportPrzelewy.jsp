<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Przelewy zaznaczonych list</h2>
<p>Listy: <c:out value="${sessionScope.idListy}"/></p>
<c:if test="${not empty sessionScope.idListy}">
<p><a href="<c:url value="/listaPrzelewowElektronicznych.do"><c:param name="reqCode" value="prepareGeneruj"/><c:param name="idListy" value="${sessionScope.idListy}"/></c:url>">Przelew elektroniczny zaznaczonych list</a></p>
<c:forEach var="id" items="${fn:split(sessionScope.idListy, ',')}"><c:set var="id" value="${fn:trim(id)}"/>
<p>Lista <c:out value="${id}"/>: <a href="${pageContext.request.contextPath}/przelewyGraficznie.do?reqCode=drukuj2Przelewy&amp;idListy=${id}">przelewy</a></p>
</c:forEach>
</c:if>
<c:if test="${empty sessionScope.idListy}"><p>Nie zaznaczono list.</p></c:if>
