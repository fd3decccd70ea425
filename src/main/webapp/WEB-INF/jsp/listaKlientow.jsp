<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Lista klientów</h2>
<p><html:link action="/prepareAddEditKlient?reqCode=prepareAddKlient&typ=klient">Nowy klient</html:link>
 | <html:link action="/listaKlientow?reqCode=listaKlientow&archiwum=BEZ">Aktualni</html:link>
 | <html:link action="/listaKlientow?reqCode=listaKlientow&archiwum=TYLKO_Z">Archiwum</html:link>
 | <html:link action="/listaKlientow?reqCode=listaKlientow&archiwum=Z">Wszyscy</html:link>
 | <html:link action="/listaKlientow?reqCode=listaKlientow&archiwum=BEZ&bezRodzin=1">Bez rodziny</html:link>
 | <html:link action="/prepareSearch?reqCode=prepareSearch">Wyszukiwanie osób</html:link></p>
<%-- The filter's form is the session's (its mapping's scope); the options the list action sets are read from the
     form it puts in the request (osobaForm, found there first), the search's from the session. --%>
<html:form action="/listaKlientowFiltr">
<html:hidden property="reqCode" value="searchKlient"/>
<table>
<tr><td>Nazwisko</td><td><html:text property="klient.nazwisko"/></td><td>Imię</td><td><html:text property="klient.imie"/></td>
<td>PESEL</td><td><html:text property="klient.pesel" size="11"/></td></tr>
<tr><td>Miejscowość</td><td><html:text property="klient.miejscowosc"/></td><td>Ulica</td><td><html:text property="klient.ulica"/></td>
<td>Nr domu / lokalu</td><td><html:text property="klient.nrDomu" size="5"/> / <html:text property="klient.nrLokalu" size="5"/></td></tr>
<tr><td>Nr kartoteki</td><td><html:text property="klient.nrKartoteki"/></td><td>Rejon</td><td><html:text property="rejon"/></td>
<td>Telefon</td><td><html:text property="klient.telefon"/></td></tr>
<tr><td>Urodzeni od (rrrr-mm-dd)</td><td><html:text property="dataUro" size="10"/></td><td>do</td><td><html:text property="dataZgonu" size="10"/></td>
<td>Pracownik</td><td><html:select property="pracownikSzukaj"><html:option value="">--</html:option>
<c:forEach var="p" items="${requestScope.PRACOWNICY}"><html:option value="${p.idPracownika}"><c:out value="${p.nazwisko} ${p.imie}"/></html:option></c:forEach></html:select></td></tr>
<tr><td>Filia</td><td><html:select property="filia" name="osobaForm"><html:option value="">--</html:option>
<c:forEach var="f" items="${requestScope.listaFilii}"><html:option value="${f.filia}"><c:out value="${f.nazwa}"/></html:option></c:forEach></html:select></td>
<td colspan="4">Pokaż: <html:checkbox property="pokazK" name="osobaForm" value="1"/> klientów <html:checkbox property="pokazC" name="osobaForm" value="1"/> członków rodzin
<html:checkbox property="pokazW" name="osobaForm" value="1"/> wnioskodawców <html:checkbox property="pokazO" name="osobaForm" value="1"/> odbiorców
<html:checkbox property="pokazOp" name="osobaForm" value="1"/> opiekunów <html:checkbox property="pokazDb" name="osobaForm" value="1"/> dzieci biologiczne
<html:checkbox property="bezRodzin" name="osobaForm" value="1"/> bez rodziny</td></tr>
</table>
<p>Sortowanie <html:select property="sortowanie" name="osobaForm"><html:option value="nazwisko">nazwisko</html:option><html:option value="pesel">PESEL</html:option><html:option value="nrKartoteki">nr kartoteki</html:option></html:select>
<html:submit value="Szukaj"/></p>
</html:form>
<table>
<tr><th>Nazwisko i imię</th><th>PESEL</th><th>Data urodzenia</th><th>Adres</th><th>Nr kartoteki</th><th></th></tr>
<c:forEach var="k" items="${requestScope.listaKlientow}">
<tr><td><html:link action="/klient?reqCode=showKlient" paramId="idKlienta" paramName="k" paramProperty="idOsoby"><c:out value="${k.nazwisko} ${k.imie}"/></html:link></td>
<td><c:out value="${k.pesel}"/></td><td><fmt:formatDate value="${k.dataUr}" pattern="yyyy-MM-dd"/></td>
<td><c:out value="${k.miejscowosc} ${k.ulica} ${k.nrDomu}"/><c:if test="${not empty k.nrLokalu}">/<c:out value="${k.nrLokalu}"/></c:if></td>
<td><c:out value="${k.nrKartoteki}"/></td>
<td><html:link action="/prepareAddEditKlient?reqCode=prepareEditKlient" paramId="idKlienta" paramName="k" paramProperty="idOsoby">Edytuj</html:link>
 <html:link action="/klient?reqCode=deleteKlient" paramId="idKlienta" paramName="k" paramProperty="idOsoby">Usuń</html:link></td></tr>
</c:forEach>
</table>
<c:if test="${empty requestScope.listaKlientow}"><p>Brak klientów.</p></c:if>
<c:if test="${not empty requestScope.pager and requestScope.pager.iloscStron > 1}">
<p>Strony:
<c:forEach var="s" begin="1" end="${requestScope.pager.iloscStron}">
<c:choose><c:when test="${s - 1 == requestScope.pager.currentPage}"><b>${s}</b></c:when>
<c:when test="${requestScope.reqCode == 'searchKlient'}"><a href="<c:url value="/listaKlientowFiltr.do?reqCode=searchKlient&pageNumber=${s - 1}"/>">${s}</a></c:when>
<c:otherwise><a href="<c:url value="/listaKlientow.do?reqCode=listaKlientow&pageNumber=${s - 1}"/>">${s}</a></c:otherwise></c:choose>
</c:forEach></p>
</c:if>
