<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Lista osób bezdomnych</h2>
<table>
<tr><th>Lp.</th><th>Nazwisko</th><th>Imię</th><c:if test="${not empty pokazacPodmioty}"><th>Podmiot</th></c:if><th>Kwota</th><th>Kwota centralna</th><th>Odpłatność</th></tr>
<c:forEach items="${listaBezdomnych}" var="w" varStatus="nr">
<tr><td>${nr.count}</td><td><c:out value="${w.nazwisko}"/></td><td><c:out value="${w.imie}"/></td><c:if test="${not empty pokazacPodmioty}"><td><c:out value="${w.podmiot}"/></td></c:if>
<td><fmt:formatNumber value="${w.kwota}" minFractionDigits="2" maxFractionDigits="2"/></td><td><fmt:formatNumber value="${w.kwota_centralna}" minFractionDigits="2" maxFractionDigits="2"/></td><td><fmt:formatNumber value="${w.odplatnosc}" minFractionDigits="2" maxFractionDigits="2"/></td></tr>
</c:forEach>
<tr><th colspan="${not empty pokazacPodmioty ? 4 : 3}">Razem</th><th><c:out value="${sumaKwota}"/></th><th><c:out value="${sumaKwotaCentralna}"/></th><th><c:out value="${sumaOdplatnosc}"/></th></tr>
</table>
<c:if test="${empty listaBezdomnych}"><p>Brak osób.</p></c:if>
<%@ include file="/WEB-INF/jsp/wydrukiZbiorcze_powrot.jspf" %>
