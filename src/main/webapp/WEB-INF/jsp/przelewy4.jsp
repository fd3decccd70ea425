<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Przelewy listy (4 na stronie) <c:out value="${sessionScope.nazwaListy}"/></h2>
<table border="1"><tr><th>Lp.</th><th>Odbiorca</th><th>Kwota</th><th></th></tr>
<c:forEach var="pz" items="${sessionScope.wydrukPrzelew}" varStatus="i">
<tr><td>${i.count}</td><td><c:out value="${not empty pz['podmiot.nazwa'] ? pz['podmiot.nazwa'] : pz['osobaDec.nazwisko']} ${empty pz['podmiot.nazwa'] ? pz['osobaDec.imie'] : ''}"/></td>
<td><c:out value="${not empty pz['kwotaSumaStr'] ? pz['kwotaSumaStr'] : pz['kwotaOstatecznaStr']}"/></td>
<td><a href="${pageContext.request.contextPath}/przelewyGraficznie.do?reqCode=getPrzelewFromLista4&amp;listKey=wydrukPrzelew&amp;index=${i.index}">Przelew</a></td></tr>
</c:forEach></table>
<c:if test="${empty sessionScope.wydrukPrzelew}"><p>Lista nie ma pozycji.</p></c:if>
