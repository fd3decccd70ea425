<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Osoby długotrwale korzystające z pomocy</h2>
<table>
<tr><th>Lp.</th><th>Nazwisko</th><th>Imię</th><th>PESEL</th></tr>
<c:forEach items="${sessionScope.listaOsob}" var="osoba" varStatus="nr">
<tr><td>${nr.count}</td><td><c:out value="${osoba.nazwisko}"/></td><td><c:out value="${osoba.imie}"/></td><td><c:out value="${osoba.pesel}"/></td></tr>
</c:forEach>
</table>
<c:if test="${empty sessionScope.listaOsob}"><p>Brak osób.</p></c:if>
<c:if test="${not empty sessionScope.sbWyszukaneOsoby}"><p>Wyszukane osoby zapamiętano do bilansu świadczeń.</p></c:if>
<%@ include file="/WEB-INF/jsp/wydrukiZbiorcze_powrot.jspf" %>
