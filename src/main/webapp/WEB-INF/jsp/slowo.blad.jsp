<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<h2>Błąd zapisu parametru</h2>
<p><a href="${ctx}/prepareEditSlowo.do?reqCode=prepareSlowaParametry">Wartości parametru</a>
 | <a href="${ctx}/listaSlownikow.do?reqCode=listaParametrow">Parametry</a></p>
