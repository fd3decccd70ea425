<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<h2>Słownik</h2>
<p>Zmiany zapisano.</p>
<p><a href="${ctx}/prepareEditSlowo.do?reqCode=prepareSlowa">Słowa słownika</a>
 | <a href="${ctx}/listaSlownikow.do?reqCode=listaSlownikow">Słowniki</a></p>
