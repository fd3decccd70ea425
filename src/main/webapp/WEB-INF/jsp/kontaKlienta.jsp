<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Konta osoby w podmiotach</h2>
<%@ include file="/WEB-INF/jsp/klient_wspolne.jspf" %>
<table><tr><th>Podmiot</th><th>Bank</th><th>Nr konta</th><th>Uwagi</th><th></th></tr>
<c:forEach var="k" items="${sessionScope.konta}">
<tr><td><c:out value="${k.podmiot.nazwa}"/></td><td><c:out value="${k.bank}"/></td><td><c:out value="${k.nrKonta}"/></td><td><c:out value="${k.uwagi}"/></td>
<td><a href="<c:url value="/klientKonto.do?reqCode=showKonto&idKonta=${k.idPodmiotOsoba}"/>">Edytuj</a>
 <a href="<c:url value="/klientKonto.do?reqCode=deleteKonto&idKonta=${k.idPodmiotOsoba}"/>">Usuń</a></td></tr>
</c:forEach>
</table>
<c:if test="${empty sessionScope.konta}"><p>Brak kont.</p></c:if>
<h3>Konto</h3>
<html:form action="/klientKonto">
<html:hidden property="reqCode" value="saveKonto"/>
<c:choose><c:when test="${not empty kontoForm.idOsoba}"><html:hidden property="idOsoba"/></c:when>
<c:otherwise><input type="hidden" name="idOsoba" value="${sessionScope.ID_KLIENTA_SESJA}"></c:otherwise></c:choose>
<table>
<tr><td>Podmiot</td><td><html:select property="idPodmiot"><html:option value="">--</html:option>
<c:forEach var="p" items="${sessionScope.podmioty}"><c:if test="${empty sessionScope.mapaZakaz[p.idPodmiotu] or kontoForm.idPodmiot == p.idPodmiotu}"><html:option value="${p.idPodmiotu}"><c:out value="${p.nazwa}"/></html:option></c:if></c:forEach></html:select></td></tr>
<tr><td>Bank</td><td><html:text property="bank"/></td></tr>
<tr><td>Nr konta</td><td><html:text property="nrKonta" size="32"/></td></tr>
</table>
<p><html:submit value="Zapisz"/></p>
</html:form>
