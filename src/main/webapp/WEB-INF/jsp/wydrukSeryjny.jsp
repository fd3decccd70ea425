<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<%-- Wydruk seryjny: po cztery wydruki (HTML z szablonów) na stronę. --%>
<c:forEach items="${requestScope.wydruki}" var="w4">
<table>
<tr><td>${w4.wydruk1}</td><td>${w4.wydruk2}</td></tr>
<tr><td>${w4.wydruk3}</td><td>${w4.wydruk4}</td></tr>
</table>
</c:forEach>
<c:if test="${empty requestScope.wydruki}"><p>Nie zaznaczono wydruków.</p></c:if>
<p><a href="${pageContext.request.contextPath}/wydrukiSeryjneLista.do?reqCode=lista">Plan wydruków seryjnych</a></p>
