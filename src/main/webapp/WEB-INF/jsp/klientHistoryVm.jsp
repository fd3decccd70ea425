<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Historia przynależności do rodzin</h2>
<%@ include file="/WEB-INF/jsp/klient_wspolne.jspf" %>
<table><tr><th>Rodzina</th><th>Typ osoby</th><th>Przynależność od</th><th>do</th><th>Aktualna</th></tr>
<logic:present name="historiaForm" property="historiaKlienta1">
<c:forEach var="h" items="${historiaForm.historiaKlienta1}">
<tr><td><c:out value="${h.rodzina.nazwaRodziny}"/></td><td><c:out value="${h.typ}"/></td><td><fmt:formatDate value="${h.przynaleznoscOd}" pattern="yyyy-MM-dd"/></td>
<td><fmt:formatDate value="${h.przynaleznoscDo}" pattern="yyyy-MM-dd"/></td><td><c:choose><c:when test="${h.aktualne == 0}">tak</c:when><c:otherwise>nie</c:otherwise></c:choose></td></tr>
</c:forEach>
</logic:present>
</table>
<c:if test="${empty historiaForm.historiaKlienta1}"><p>Brak wpisów.</p></c:if>
<html:form action="/showHistoriaEdycjiKlienta">
<html:hidden property="reqCode" value="saveKlientHistory"/>
<p><html:submit value="Zapisz historię"/></p>
</html:form>
