<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Przekazy pocztowe listy <c:out value="${sessionScope.nazwaListy}"/></h2>
<table border="1"><tr><th>Lp.</th><th>Odbiorca</th><th>Kwota</th><th>Opłata</th><th></th></tr>
<c:forEach var="pz" items="${sessionScope.przekazy}" varStatus="i">
<tr><td>${i.count}</td><td><c:out value="${not empty pz['podmiot.nazwa'] ? pz['podmiot.nazwa'] : pz['osobaDec.nazwisko']} ${empty pz['podmiot.nazwa'] ? pz['osobaDec.imie'] : ''}"/></td>
<td><c:out value="${not empty pz['kwotaWszystkichZasilkowStr'] ? pz['kwotaWszystkichZasilkowStr'] : pz['kwotaOstatecznaStr']}"/></td><td><c:out value="${pz['porto']}"/></td>
<td><a href="${pageContext.request.contextPath}/przekazyGraficznie.do?reqCode=jedenPrzekaz&amp;wydrukPrzekazow=przekazy&amp;index=${i.index}&amp;wersja=${empty sessionScope.wersja ? '1' : sessionScope.wersja}">Przekaz</a></td></tr>
</c:forEach></table>
<c:if test="${empty sessionScope.przekazy}"><p>Lista nie ma pozycji.</p></c:if>
