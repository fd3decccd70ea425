<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<h2>Zmiana kryterium dochodowego - podsumowanie</h2>
<p>Decyzji do zmiany: <c:out value="${ileDoZmiany}"/>, zmieniono: <c:out value="${ileZmieniono}"/>.</p>
<p><a href="${ctx}/zmianaKryterium.do?reqCode=prepareZmianaKryterium">Zmiana kryterium dochodowego</a></p>
