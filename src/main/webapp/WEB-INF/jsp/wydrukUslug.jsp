<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Usługi - zestawienie</h2>
<p>Okres: <c:out value="${wydrukForm.dataOd}"/> - <c:out value="${wydrukForm.dataDo}"/></p>
<table>
<tr><th>Lp.</th><th>Nazwisko</th><th>Imię</th><th>Świadczenie</th><th>Średni procent odpłatności</th><th>Średnia kwota</th><th>Suma kwot</th><th>Liczba pozycji harmonogramu</th><th>Średnia ilość</th><th>Suma ilości</th></tr>
<c:forEach items="${wynik}" var="w" varStatus="nr">
<tr><td>${nr.count}</td><td><c:out value="${w.nazwisko}"/></td><td><c:out value="${w.imie}"/></td><td><c:out value="${w.swiadczenie}"/></td><td><c:out value="${w.procent_sr}"/></td>
<td><c:out value="${w.srednia_kwota}"/></td><td><c:out value="${w.suma_kwot}"/></td><td><c:out value="${w.ilosc_harmonogramow}"/></td><td><c:out value="${w.srednia_ilosci}"/></td><td><c:out value="${w.suma_ilosci}"/></td></tr>
</c:forEach>
</table>
<c:if test="${empty wynik}"><p>Brak usług.</p></c:if>
<h3>Podsumowanie</h3>
<table>
<tr><th>Świadczenie</th><th>Średnia odpłatność</th><th>Średnia kwota</th><th>Suma kwot</th><th>Średnia ilość</th><th>Suma ilości</th></tr>
<c:forEach items="${podsumowanie}" var="p">
<tr><td><c:out value="${p.swiadczenie}"/></td><td><c:out value="${p.sredniaOdplatnosc}"/></td><td><c:out value="${p.sredniaKwota}"/></td><td><c:out value="${p.sumaKwot}"/></td><td><c:out value="${p.sredniaIlosc}"/></td><td><c:out value="${p.sumaIlosci}"/></td></tr>
</c:forEach>
</table>
<%@ include file="/WEB-INF/jsp/wydrukiZbiorcze_powrot.jspf" %>
