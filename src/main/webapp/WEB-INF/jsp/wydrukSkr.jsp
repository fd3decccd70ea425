<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<%-- Gotowy wydruk skierowania lub zawiadomienia (HTML z szablonu, atrybut "wydruk"). --%>
<c:choose>
<c:when test="${empty requestScope.wydruk}"><p>Brak wydruku: skierowania drukuje się z listy skierowań.</p></c:when>
<c:otherwise>${requestScope.wydruk}</c:otherwise>
</c:choose>
<p><a href="${pageContext.request.contextPath}/skierowanie.do?reqCode=lista">Lista skierowań</a></p>
