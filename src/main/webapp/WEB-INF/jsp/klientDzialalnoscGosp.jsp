<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Działalność gospodarcza klienta (EDG)</h2>
<c:choose>
<c:when test="${empty wpisyEDG}"><p>Brak wyniku weryfikacji.</p></c:when>
<c:when test="${wpisyEDG == 'false'}"><p>Klient nie ma wpisów w ewidencji działalności gospodarczej.</p></c:when>
<c:when test="${wpisyEDG == 'blad'}"><p>Błąd weryfikacji w ewidencji działalności gospodarczej.</p></c:when>
<c:otherwise>
<table>
<tr><th>Lp.</th><th>Wpis</th></tr>
<c:forEach items="${wpisyEDG}" var="wpis" varStatus="nr"><tr><td>${nr.count}</td><td><c:out value="${wpis}"/></td></tr></c:forEach>
</table>
</c:otherwise>
</c:choose>
