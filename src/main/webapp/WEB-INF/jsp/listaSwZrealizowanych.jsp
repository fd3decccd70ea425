<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Lista świadczeń zrealizowanych</h2>
<table>
<tr><th>Lp.</th><th>Nazwisko i imię</th><th>Adres</th><th>Świadczenie</th><th>Kwota</th><th>Odpłatność</th><th>Termin realizacji</th><th>Data listy</th><th>Data harmonogramu</th><th>Data decyzji</th></tr>
<c:forEach items="${listaOsobSwiadcz}" var="w" varStatus="nr">
<tr><td>${nr.count}</td><td><c:out value="${w.nazwiskoimie}"/></td><td><c:out value="${w.adres_line1} ${w.adres_line2}"/></td><td><c:out value="${w.kodswiadczenia}"/></td>
<td><fmt:formatNumber value="${w.kwota}" minFractionDigits="2" maxFractionDigits="2"/></td><td><fmt:formatNumber value="${w.odplatnosc}" minFractionDigits="2" maxFractionDigits="2"/></td>
<td><c:out value="${sessionScope.TERMIN_REALIZACJI_MAP[w.terminreal]}" default="${w.terminreal}"/></td><td><c:out value="${w.datalista}"/></td><td><c:out value="${w.dataharm}"/></td><td><c:out value="${w.datadec}"/></td></tr>
</c:forEach>
</table>
<c:if test="${empty listaOsobSwiadcz}"><p>Brak świadczeń.</p></c:if>
<%@ include file="/WEB-INF/jsp/wydrukiZbiorcze_powrot.jspf" %>
