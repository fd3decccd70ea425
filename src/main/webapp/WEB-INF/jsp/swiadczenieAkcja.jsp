<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Harmonogram świadczenia</h2>
<p>Zapisano zmiany harmonogramu.</p>
<c:if test="${not empty sessionScope.idDecyzji}"><p><a href="${pageContext.request.contextPath}/decyzja.do?reqCode=prepareEdit&amp;idDecyzji=${sessionScope.idDecyzji}">Powrót do decyzji</a></p></c:if>
