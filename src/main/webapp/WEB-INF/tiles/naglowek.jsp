<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<%-- The head of every screen: the signed-in worker, the chosen client, the main page, Wyloguj and the menu. --%>
<p>Zalogowany: <c:out value="${sessionScope.logged.imie} ${sessionScope.logged.nazwisko} (${sessionScope.logged.login})"/>
<c:if test="${not empty sessionScope.klientPasek}">
 | Klient: <c:out value="${sessionScope.klientPasek.imie} ${sessionScope.klientPasek.nazwisko} ${sessionScope.klientPasek.pesel}"/>
</c:if>
 | <a href="${pageContext.request.contextPath}/velocity/index.vm">Strona główna</a>
 | <a href="${pageContext.request.contextPath}/logout.do">Wyloguj</a></p>
<jsp:include page="/velocity/menu.vm"/>
<hr>
