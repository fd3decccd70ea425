<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Wystąpił błąd</h2>
<c:if test="${not empty requestScope.exception}"><p><c:out value="${requestScope.exception}"/></p></c:if>
