<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Zestawienie świadczeń w roku <c:out value="${wydrukiPdfForm.rok}"/> według spraw decyzji</h2>
<p>Data wydruku: <c:out value="${dzisiajData}"/></p>
<c:forEach items="${tabelka}" var="sprawa">
<h3>Sprawa: <c:out value="${applicationScope.MAPA_DEC_W_SPRAWIE[sprawa.key]}" default="${sprawa.key}"/></h3>
<c:set var="wiersze" value="${sprawa.value}"/>
<%@ include file="/WEB-INF/jsp/wydruki_wspolne.jspf" %>
</c:forEach>
<c:if test="${empty tabelka}"><p>Brak danych.</p></c:if>
