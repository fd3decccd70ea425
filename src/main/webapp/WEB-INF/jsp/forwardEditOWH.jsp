<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="w" value="${requestScope.obslugaWywiadowOtmForm.otmWywiadHistoria}"/>
<h2>Obsługa wywiadu z terminala mobilnego</h2>
<p><a href="${ctx}/obslugaWywiadowOtmWidok.do?reqCode=prepareEdit<c:if test='${not empty w.id}'>&amp;id=${w.id}</c:if>">Wróć do wywiadu</a>
 | <a href="${ctx}/listaWywiadowOtm.do?reqCode=lista">Historia wywiadów</a></p>
