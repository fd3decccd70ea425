<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Wniosek innego rodzaju</h2>
<%@ include file="/WEB-INF/jsp/decyzja/uwagi.jspf" %>
<c:set var="pf" value="${sessionScope.PodpowiedzForm}"/>
<c:if test="${not empty pf.wniosek.idWniosku}"><p>Wniosek nr <c:out value="${pf.wniosek.nrWniosku}"/> z dnia <fmt:formatDate value="${pf.wniosek.data}" pattern="yyyy-MM-dd"/>
 (rodzaj <c:out value="${pf.wniosek.kodRodzajuWniosku}"/>, typ <c:out value="${pf.wniosek.typWniosku}"/>)</p></c:if>
<p>Decyzję w sprawie tego wniosku wprowadza się ręcznie.</p>
<p><a href="${pageContext.request.contextPath}/decyzja.do?reqCode=prepareAddDecyzja">Dodaj decyzję ręcznie</a>
 | <a href="${pageContext.request.contextPath}/decyzja.do?reqCode=listaDecyzji">Lista decyzji</a></p>
