<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<h2>Pracownicy</h2>
<p><a href="${ctx}/prepareAddEditPracownik.do?reqCode=listaPracownikow">Lista pracowników</a>
 | <a href="${ctx}/prepareAddEditPracownik.do?reqCode=prepareAdd">Dodaj pracownika</a></p>
