<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Osoby korzystające ze świadczeń podmiotu</h2>
<table>
<tr><th>Lp.</th><th>Nazwisko</th><th>Imię</th><th>Świadczenie od</th><th>Świadczenie do</th><th>Ilość</th></tr>
<c:forEach items="${sessionScope.listaOsobPodmiot}" var="w" varStatus="nr">
<tr><td>${nr.count}</td><td><c:out value="${w.nazwisko}"/></td><td><c:out value="${w.imie}"/></td><td><c:out value="${w.dataOd}"/></td><td><c:out value="${w.dataDo}"/></td><td><c:out value="${w.ilosc}"/></td></tr>
</c:forEach>
</table>
<c:if test="${empty sessionScope.listaOsobPodmiot}"><p>Brak osób.</p></c:if>
<%@ include file="/WEB-INF/jsp/wydrukiZbiorcze_powrot.jspf" %>
