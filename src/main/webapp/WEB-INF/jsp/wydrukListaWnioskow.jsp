<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<%-- Lista wniosków z wydruków zbiorczych (WydrukiZbiorczeAction.listaWnioskow: listaWnioskow w żądaniu). --%>
<h2>Lista wniosków</h2>
<table>
<tr><th>Lp.</th><th>Numer</th><th>Data</th><th>Rodzaj</th><th>Typ</th><th>Nazwisko i imię</th><th>Wnioskodawca</th><th>Status</th><th>Pracownik</th></tr>
<c:forEach items="${listaWnioskow}" var="w" varStatus="nr">
<tr><td>${nr.count}</td><td><c:out value="${w.nrWniosku}"/></td><td><fmt:formatDate value="${w.data}" pattern="yyyy-MM-dd"/></td>
<td><c:out value="${w.kodRodzajuWniosku}"/></td><td><c:out value="${w.typWniosku}"/></td><td><c:out value="${w.osobaByIdOsoby.nazwisko} ${w.osobaByIdOsoby.imie}"/></td>
<td><c:out value="${w.osobaByIdWnioskodawcy.nazwisko} ${w.osobaByIdWnioskodawcy.imie}"/><c:out value="${w.podmiotGosp.nazwa}"/></td>
<td><c:out value="${w.kodStatusu}"/></td><td><c:out value="${w.pracownik.imie} ${w.pracownik.nazwisko}"/></td></tr>
</c:forEach>
</table>
<c:if test="${empty listaWnioskow}"><p>Brak wniosków.</p></c:if>
<%@ include file="/WEB-INF/jsp/wydrukiZbiorcze_powrot.jspf" %>
