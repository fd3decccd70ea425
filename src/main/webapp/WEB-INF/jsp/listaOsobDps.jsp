<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Osoby przebywające w domach pomocy społecznej</h2>
<%-- Wartości przychodzą z WydrukiZbiorczeDAOJDBC jako tekst HTML (puste pola jako &nbsp;). --%>
<table>
<tr><th>Lp.</th><th>Nazwisko</th><th>Imię</th><th>PESEL</th><th>Pobyt od</th><th>Pobyt do</th><th>Status</th><th>Dom pomocy</th><th>Adres</th></tr>
<c:forEach items="${listaOsobPobyt}" var="w" varStatus="nr">
<tr><td>${nr.count}</td><td>${w.nazwisko}</td><td>${w.imie}</td><td>${w.pesel}</td><td>${w.data_od}</td><td>${w.data_do}</td><td>${w.status_umieszczenia}</td><td>${w.nazwa_podm}</td><td>${w.adres_podm}</td></tr>
</c:forEach>
</table>
<c:if test="${empty listaOsobPobyt}"><p>Brak osób.</p></c:if>
<%@ include file="/WEB-INF/jsp/wydrukiZbiorcze_powrot.jspf" %>
