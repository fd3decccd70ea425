<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Praca socjalna</h2>
<p>Okres: <c:out value="${wydrukForm.dataOd}"/> - <c:out value="${wydrukForm.dataDo}"/>
<c:if test="${not empty pracownikPraca}"> | Pracownik: <c:out value="${pracownikPraca.imie} ${pracownikPraca.nazwisko}"/></c:if></p>
<table>
<tr><th>Lp.</th><th>Numer</th><th>Data</th><th>Nazwisko i imię</th><th>Rodzaj</th><th>Pracownik</th><th>Uwagi</th></tr>
<c:forEach items="${listaPrac}" var="p" varStatus="nr">
<tr><td>${nr.count}</td><td><c:out value="${p.numerPracySocjalnej}"/></td><td><fmt:formatDate value="${p.dataPracySocjalnej}" pattern="yyyy-MM-dd"/></td>
<td><c:out value="${p.osoba.nazwisko} ${p.osoba.imie}"/></td><td><c:out value="${mapaRodzajuPS[p.kodRodzajuPs]}" default="${p.kodRodzajuPs}"/></td>
<td><c:out value="${p.pracownik.imie} ${p.pracownik.nazwisko}"/></td><td><c:out value="${p.uwagi}"/></td></tr>
</c:forEach>
</table>
<c:if test="${empty listaPrac}"><p>Brak prac socjalnych.</p></c:if>
<h3>Liczba prac według rodzaju</h3>
<table>
<tr><th>Rodzaj</th><th>Liczba</th></tr>
<c:forEach items="${pracaTypuSet}" var="kod">
<tr><td><c:out value="${mapaRodzajuPS[kod]}" default="${kod}"/></td><td><c:out value="${pracaTypu[kod]}"/></td></tr>
</c:forEach>
</table>
<%@ include file="/WEB-INF/jsp/wydrukiZbiorcze_powrot.jspf" %>
