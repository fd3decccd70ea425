<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Świadczenie w decyzji i jego harmonogram</h2>
<%@ include file="/WEB-INF/jsp/klient_wspolne.jspf" %>
<html:form action="/swiadczenieSaveOrDalej">
<logic:present name="swiadczenieForm" property="swiadczenie.idSwiadczenia"><html:hidden property="swiadczenie.idSwiadczenia"/></logic:present>
<%@ include file="/WEB-INF/jsp/swiadczenie_pola.jspf" %>
<p><html:submit value="Zapisz świadczenie"/></p>
</html:form>
<h3>Harmonogram wypłat</h3>
<table><tr><th>Za okres</th><th>Data realizacji</th><th>Kwota</th><th>Sposób realizacji</th><th>Termin</th><th>Status</th></tr>
<c:forEach var="h" items="${sessionScope.LISTA_HARMONOGRAMOW}">
<tr><td><fmt:formatDate value="${h.dataZa}" pattern="yyyy-MM"/></td><td><fmt:formatDate value="${h.dataRealizacji}" pattern="yyyy-MM-dd"/></td><td><c:out value="${h.kwota}"/></td>
<td><c:out value="${empty sessionScope.SPOSOB_REALIZACJI_MAP[h.sposobRealizacji] ? h.sposobRealizacji : sessionScope.SPOSOB_REALIZACJI_MAP[h.sposobRealizacji]}"/></td>
<td><c:out value="${empty sessionScope.TERMIN_REALIZACJI_MAP[h.terminRealizacji] ? h.terminRealizacji : sessionScope.TERMIN_REALIZACJI_MAP[h.terminRealizacji]}"/></td>
<td><c:out value="${empty sessionScope.STATUS_HARMONOGRAMU_MAP[h.status] ? h.status : sessionScope.STATUS_HARMONOGRAMU_MAP[h.status]}"/></td></tr>
</c:forEach>
</table>
<c:if test="${empty sessionScope.LISTA_HARMONOGRAMOW}"><p>Brak pozycji harmonogramu.</p></c:if>
<c:if test="${not empty sessionScope.idSwiadczenia}"><p><a href="<c:url value="/swiadczenieAction.do?reqCode=usunSwiadczenie&idSwiadczenia=${sessionScope.idSwiadczenia}"/>">Usuń świadczenie</a></p></c:if>
<%@ include file="/WEB-INF/jsp/swiadczenie_stopka.jspf" %>
