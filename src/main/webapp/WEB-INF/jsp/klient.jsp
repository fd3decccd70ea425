<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Klient</h2>
<%@ include file="/WEB-INF/jsp/klient_panel.jspf" %>
<c:if test="${not empty requestScope.wpisyEDG}">
<h3>Wpisy o działalności gospodarczej</h3>
<c:choose><c:when test="${requestScope.wpisyEDG == 'false'}"><p>Brak wpisów.</p></c:when>
<c:when test="${requestScope.wpisyEDG == 'blad'}"><p>Błąd połączenia z usługą.</p></c:when>
<c:otherwise><ul><c:forEach var="w" items="${requestScope.wpisyEDG}"><li><c:out value="${w}"/></li></c:forEach></ul></c:otherwise></c:choose>
</c:if>
