<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Sprawozdania</h2>
<p>Operację na pliku sprawozdania wykonano.</p>
<p><a href="${pageContext.request.contextPath}/listaSprawozdan.do?reqCode=listaSprawozdan">Lista sprawozdań</a></p>
