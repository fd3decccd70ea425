<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Poczta CSiZS</h2>
<c:if test="${not empty KOMUNIKAT}"><p>Komunikat: <c:out value="${KOMUNIKAT}"/></p></c:if>
<p><a href="${pageContext.request.contextPath}/poczta.do?reqCode=listaWiadomosci">Lista wiadomości</a></p>
