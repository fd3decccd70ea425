<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Praca socjalna - osoby</h2>
<p>Okres: <c:out value="${wydrukForm.dataOd}"/> - <c:out value="${wydrukForm.dataDo}"/>
<c:if test="${not empty pracownikPraca}"> | Pracownik: <c:out value="${pracownikPraca.imie} ${pracownikPraca.nazwisko}"/></c:if></p>
<table>
<tr><th>Lp.</th><th>Nazwisko</th><th>Imię</th><th>Liczba prac socjalnych</th></tr>
<c:forEach items="${listaPrac}" var="w" varStatus="nr">
<tr><td>${nr.count}</td><td><c:out value="${w.nazwisko}"/></td><td><c:out value="${w.imie}"/></td><td><c:out value="${w.ilosc}"/></td></tr>
</c:forEach>
</table>
<c:if test="${empty listaPrac}"><p>Brak osób.</p></c:if>
<%@ include file="/WEB-INF/jsp/wydrukiZbiorcze_powrot.jspf" %>
