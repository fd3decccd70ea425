<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<h2>Edycja sprawozdania XML</h2>
<form action="${ctx}/xml.do" method="get">
<p>Ścieżka pliku sprawozdania na serwerze: <input type="text" name="path" size="80" value="<c:out value='${param.path}'/>"/></p>
<button type="submit" name="reqCode" value="showXmlServer">Edytuj</button>
<button type="submit" name="reqCode" value="validate">Sprawdź poprawność</button>
</form>
<p><a href="${ctx}/listaSprawozdan.do?reqCode=listaSprawozdan">Lista sprawozdań</a></p>
