<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<%-- Agreements of a child with other districts (PorozumieniePCPRAction.lista: porozumienia, idKlienta). --%>
<h2>Porozumienia w sprawie pobytu dziecka</h2>
<p><a href="<c:url value="/porozumienie.do?reqCode=prepareAdd"><c:param name="idKlienta" value="${idKlienta}"/></c:url>">Dodaj porozumienie</a>
 | <html:link page="/planZbiorczy.do?reqCode=showPlan">Plan zbiorczy</html:link></p>
<table border="1">
<tr><th>Numer</th><th>Data porozumienia</th><th>Pobyt od</th><th>do</th><th>Kwota</th><th>Kierunek</th><th>Powiat</th><th>Miejsce pobytu</th><th></th></tr>
<c:forEach var="p" items="${porozumienia}">
<tr><td><c:out value="${p.nrUrzedowy}"/></td><td><c:out value="${p.dataPorozumienia}"/></td><td><c:out value="${p.dataOd}"/></td><td><c:out value="${p.dataDo}"/></td><td><c:out value="${p.kwota}"/></td>
<td><c:out value="${p.czyOddajemyDziecko == 1 ? 'do innego powiatu' : 'z innego powiatu'}"/></td><td><c:out value="${p.podmiotGospByIdPowiatuObcego.nazwa}"/></td>
<td><c:out value="${p.podmiotGospByIdPlacowkiPow.nazwa}"/><c:out value="${p.rodzinaZastepcza.nazwaRodziny}"/><c:out value="${p.daneMiejscaPrzebywania}"/></td>
<td><a href="<c:url value="/porozumienie.do?reqCode=prepareEdit"><c:param name="idPorozumienia" value="${p.idPorozumienia}"/><c:param name="idKlienta" value="${idKlienta}"/></c:url>">Edytuj</a>
 <a href="<c:url value="/porozumienie.do?reqCode=prepareEditPlan"><c:param name="idPorozumienia" value="${p.idPorozumienia}"/></c:url>">Plan</a>
 <a href="<c:url value="/generujPlan.do?reqCode=generujPlan"><c:param name="idPorozumienia" value="${p.idPorozumienia}"/><c:param name="idKlienta" value="${idKlienta}"/></c:url>">Generuj plan</a>
<c:if test="${not empty p.szablonWydruku}"> <a href="<c:url value="/porozumienie.do?reqCode=print"><c:param name="idPorozumienia" value="${p.idPorozumienia}"/><c:param name="idKlienta" value="${idKlienta}"/></c:url>">Drukuj</a></c:if>
 <a href="<c:url value="/porozumienie.do?reqCode=delete"><c:param name="idPorozumienia" value="${p.idPorozumienia}"/><c:param name="idKlienta" value="${idKlienta}"/></c:url>">Usuń</a></td></tr>
</c:forEach>
</table>
<c:if test="${empty porozumienia}"><p>Brak porozumień.</p></c:if>
