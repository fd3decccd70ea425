<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Usługi opiekuńcze - klienci</h2>
<table>
<tr><th>Lp.</th><th>Klient</th><th>Adres</th><th>Nr decyzji</th><th>Liczba godzin</th><th>Odpłatność</th></tr>
<c:forEach items="${wynik}" var="w" varStatus="nr">
<tr><td>${nr.count}</td><td><c:out value="${w.klient}"/></td><td><c:out value="${w.adres}"/></td><td><c:out value="${w.nrDecyzji}"/></td><td><c:out value="${w.liczbaGodzin}"/></td><td><c:out value="${w.odplatnosc}"/></td></tr>
</c:forEach>
</table>
<c:if test="${empty wynik}"><p>Brak usług.</p></c:if>
<%@ include file="/WEB-INF/jsp/wydrukiZbiorcze_powrot.jspf" %>
