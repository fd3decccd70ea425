<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Wydruk</h2>
<c:choose><c:when test="${not empty requestScope.wydrukPisma}">${requestScope.wydrukPisma}</c:when><c:otherwise><p>Brak treści do wydruku.</p></c:otherwise></c:choose>
