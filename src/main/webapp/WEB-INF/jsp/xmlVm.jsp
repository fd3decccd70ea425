<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<h2>Edycja sprawozdania XML<c:if test="${not empty sessionScope.fileName}">: <c:out value="${sessionScope.fileName}"/></c:if></h2>
<form action="${ctx}/xml.do" method="post">
<input type="hidden" name="reqCode" value="saveXml"/>
<c:out value="${stringus}" escapeXml="false"/>
<input type="submit" value="Zapisz"/>
</form>
<p><a href="${ctx}/listaSprawozdan.do?reqCode=listaSprawozdan">Lista sprawozdań</a></p>
