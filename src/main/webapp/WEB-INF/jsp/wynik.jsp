<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Sprawozdanie <c:out value="${nazwa}"/></h2>
<c:if test="${not empty blad}"><p>Błąd: <c:out value="${blad}"/></p></c:if>
<c:if test="${not empty wynik}">
<table>
<c:forEach items="${wynik}" var="wiersz" varStatus="nr">
<tr><c:forEach items="${wiersz}" var="kolumna"><c:choose><c:when test="${nr.first}"><th><c:out value="${kolumna}"/></th></c:when><c:otherwise><td><c:out value="${kolumna}"/></td></c:otherwise></c:choose></c:forEach></tr>
</c:forEach>
</table>
<c:if test="${fn:length(wynik) < 2}"><p>Brak wierszy.</p></c:if>
</c:if>
