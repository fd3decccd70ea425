<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Przeniesienie kwot zasiłków stałych ze środków własnych na centralne</h2>
<c:if test="${not empty komunikat}"><p><c:out value="${komunikat}" escapeXml="false"/></p></c:if>
<form action="${pageContext.request.contextPath}/przeniesStaleWlasnaCentralna.do" method="post">
<input type="hidden" name="reqCode" value="przenies"/>
<input type="submit" value="Przenieś"/>
</form>
