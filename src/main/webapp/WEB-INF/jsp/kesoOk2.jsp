<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<h2>Kod KESO</h2>
<c:if test="${not empty sessionScope.activationMessage}"><p><c:out value="${sessionScope.activationMessage}"/></p></c:if>
<p>Zapisany kod KESO: <c:out value="${kesoOK}"/></p>
<p><a href="${ctx}/prepareEditDaneUzytkownika.do?reqCode=prepareEdit">Dane użytkownika</a></p>
