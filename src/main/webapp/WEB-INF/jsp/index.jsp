<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Strona główna</h2>
<p>Zalogowany: <c:out value="${sessionScope.logged.imie} ${sessionScope.logged.nazwisko} (${sessionScope.logged.login})"/><c:if test="${not empty sessionScope.DANE_OPS}">, <c:out value="${sessionScope.DANE_OPS.nazwa}"/></c:if></p>
<p><a href="${pageContext.request.contextPath}/velocity/index.vm">Przejdź do strony głównej</a></p>
