<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Decyzji tego rodzaju nie przygotowuje się z wniosku</h2>
<%@ include file="/WEB-INF/jsp/decyzja/uwagi.jspf" %>
<p><a href="${pageContext.request.contextPath}/decyzja.do?reqCode=prepareAddDecyzja">Dodaj decyzję ręcznie</a>
 | <a href="${pageContext.request.contextPath}/decyzja.do?reqCode=listaDecyzji">Lista decyzji</a></p>
