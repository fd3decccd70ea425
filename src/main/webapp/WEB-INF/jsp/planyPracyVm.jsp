<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Plany pracy z rodziną</h2>
<%@ include file="/WEB-INF/jsp/klient_wspolne.jspf" %>
<p><html:link action="/planyPracy?reqCode=prepareAddPlanPracy">Nowy plan pracy</html:link></p>
<table><tr><th>Data planu</th><th>Asystent</th><th>Forma wspierania</th><th>Termin od</th><th>do</th><th>Planowany efekt</th><th></th></tr>
<c:forEach var="p" items="${sessionScope.listaPlanowPracy}">
<tr><td><fmt:formatDate value="${p.dataPlanu}" pattern="yyyy-MM-dd"/></td><td><c:out value="${p.asystent.nazwisko} ${p.asystent.imie}"/></td><td><c:out value="${p.formaWspierania}"/></td>
<td><fmt:formatDate value="${p.terminRozpoczecia}" pattern="yyyy-MM-dd"/></td><td><fmt:formatDate value="${p.terminZakonczenia}" pattern="yyyy-MM-dd"/></td><td><c:out value="${p.planowanyEfekt}"/></td>
<td><a href="<c:url value="/planyPracy.do?reqCode=prepareEditPlanPracy&idPlanu=${p.idPlanu}"/>">Edytuj</a>
 <a href="<c:url value="/planyPracy.do?reqCode=prepareAddKopiaPlanPracy&idPlanu=${p.idPlanu}"/>">Kopiuj</a>
 <a href="<c:url value="/planyPracy.do?reqCode=deletePlanPracy&idPlanu=${p.idPlanu}"/>">Usuń</a></td></tr>
</c:forEach>
</table>
<c:if test="${empty sessionScope.listaPlanowPracy}"><p>Brak planów pracy.</p></c:if>
