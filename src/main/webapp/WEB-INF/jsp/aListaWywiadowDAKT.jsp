<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Wywiady do aktualizacji</h2>
<table><tr><th>Numer</th><th>Data wywiadu</th><th>Osoba</th><th>Adres</th><th>Pracownik</th></tr>
<c:forEach var="w" items="${requestScope.listaWywiadow}">
<tr><td><c:out value="${w.numer}"/></td><td><fmt:formatDate value="${w.dataWywiadu}" pattern="yyyy-MM-dd"/></td>
<td><html:link action="/klient?reqCode=showKlient" paramId="idKlienta" paramName="w" paramProperty="osoba.idOsoby"><c:out value="${w.osoba.nazwisko} ${w.osoba.imie}"/></html:link></td>
<td><c:out value="${w.osoba.miejscowosc} ${w.osoba.ulica} ${w.osoba.nrDomu}"/></td><td><c:out value="${w.pracownik.nazwisko} ${w.pracownik.imie}"/></td></tr>
</c:forEach>
</table>
<c:if test="${empty requestScope.listaWywiadow}"><p>Brak wywiadów do aktualizacji.</p></c:if>
<p><html:link action="/wywiad?reqCode=selectWywiadyAktualizacja">Nowe wyszukiwanie</html:link></p>
