<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="w" value="${requestScope.wywiadOtmForm.wywiadOtm}"/>
<h2>Wywiad z terminala mobilnego</h2>
<c:forEach var="k" items="${wiadomosci}"><p><c:out value="${k}"/></p></c:forEach>
<c:set var="idW" value="${empty w.idWywiaduOtm ? param.idWywiaduOtm : w.idWywiaduOtm}"/>
<c:if test="${not empty idW}"><p><a href="${ctx}/wywiadOtm.do?reqCode=podglad&amp;idWywiaduOtm=<c:out value='${idW}'/>">Dopasowanie osób wywiadu</a></p></c:if>
