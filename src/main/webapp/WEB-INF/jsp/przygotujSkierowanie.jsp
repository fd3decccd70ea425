<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Nowe skierowanie na podstawie wniosku</h2>
<c:if test="${not empty sessionScope.LISTA_UWAG_DO_SKIEROWANIA}"><ul>
<c:forEach items="${sessionScope.LISTA_UWAG_DO_SKIEROWANIA}" var="uwaga"><li><c:out value="${uwaga.opis}"/></li></c:forEach></ul></c:if>
<form action="${pageContext.request.contextPath}/skierowanie.do" method="get">
<input type="hidden" name="reqCode" value="analizujWniosek"/>
Wniosek <select name="idWniosku"><c:forEach items="${sessionScope.wnioski}" var="w">
<option value="${w.idWniosku}"<c:if test="${w.idWniosku == sessionScope.skierowanieForm.wniosek.idWniosku}"> selected="selected"</c:if>>nr <c:out value="${w.nrWniosku}"/> z dnia <fmt:formatDate value="${w.data}" pattern="yyyy-MM-dd"/> (typ <c:out value="${w.typWniosku}"/>)</option></c:forEach></select>
<input type="submit" value="Analizuj wniosek"/>
</form>
<c:choose>
<c:when test="${requestScope.wlaczDaleja == false}"><p>Nie można przygotować skierowania.</p><p><a href="${pageContext.request.contextPath}/skierowanie.do?reqCode=lista">Lista skierowań</a></p></c:when>
<c:otherwise><%@ include file="/WEB-INF/jsp/decyzja/skierowanie.jspf" %></c:otherwise>
</c:choose>
