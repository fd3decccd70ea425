<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Pozycja planu wydruków</h2>
<c:set var="plan" value="${requestScope.wydrukSeryjnyForm.plan}"/>
<c:choose>
<c:when test="${empty plan.id}"><p>Brak pozycji planu: pozycje wybiera się z planu wydruków seryjnych.</p></c:when>
<c:otherwise>
<table>
<tr><td>Decyzja</td><td><c:out value="${plan.decyzja.urzNr}"/></td></tr>
<tr><td>Klient</td><td><c:out value="${plan.decyzja.osoba.imie} ${plan.decyzja.osoba.nazwisko}"/></td></tr>
<tr><td>Pracownik</td><td><c:out value="${plan.pracownik.imie} ${plan.pracownik.nazwisko}"/></td></tr>
<tr><td>Zaplanowano</td><td><fmt:formatDate value="${plan.dataPowstania}" pattern="yyyy-MM-dd"/></td></tr>
<tr><td>Ostatnio</td><td><fmt:formatDate value="${plan.dataOstatni}" pattern="yyyy-MM-dd"/></td></tr>
<tr><td>Status</td><td><c:out value="${plan.status}"/></td></tr>
<tr><td>Rodzaj wydruku</td><td><c:out value="${plan.rodzajWydruku}"/></td></tr>
<tr><td>Szablon</td><td><c:out value="${plan.szablonUni.rodzaj}"/></td></tr>
</table>
</c:otherwise>
</c:choose>
<p><a href="${pageContext.request.contextPath}/wydrukiSeryjneLista.do?reqCode=lista">Plan wydruków seryjnych</a></p>
