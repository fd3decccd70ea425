<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Osoby bez aktualnego wywiadu</h2>
<table><tr><th>Nazwisko i imię</th><th>PESEL</th><th>Adres</th></tr>
<c:forEach var="o" items="${requestScope.listaOsob}">
<tr><td><html:link action="/klient?reqCode=showKlient" paramId="idKlienta" paramName="o" paramProperty="idOsoby"><c:out value="${o.nazwisko} ${o.imie}"/></html:link></td>
<td><c:out value="${o.pesel}"/></td><td><c:out value="${o.miejscowosc} ${o.ulica} ${o.nrDomu}"/></td></tr>
</c:forEach>
</table>
<c:if test="${empty requestScope.listaOsob}"><p>Brak osób.</p></c:if>
<p><html:link action="/wywiad?reqCode=selectWywiadyAktualizacja">Nowe wyszukiwanie</html:link></p>
