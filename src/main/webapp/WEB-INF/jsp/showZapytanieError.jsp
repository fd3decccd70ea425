<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<h2>Błąd zapytania</h2>
<c:choose>
<c:when test="${requestScope.buildFormError == 1}"><p>Plik zapytania nie został wczytany: nie jest zgodny ze schematem zapytań.</p></c:when>
<c:when test="${requestScope.buildFormError == 0}"><p>Zapytanie nie zostało wykonane.</p></c:when>
</c:choose>
<c:if test="${not empty requestScope.zapytanieError}"><p><c:out value="${requestScope.zapytanieError}"/></p></c:if>
<p><a href="${ctx}/buildForm.do?reqCode=showQueryList">Lista zapytań</a></p>
