<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="kf" value="${sessionScope.klientForm}"/>
<c:set var="edycja" value="${not empty kf.klient.idOsoby and kf.klient.idOsoby != 0}"/>
<c:choose>
<c:when test="${edycja}"><h2>Edycja danych osoby</h2><c:set var="akcja" value="/klient"/><c:set var="metoda" value="saveKlient"/></c:when>
<c:when test="${not empty kf.pomocnicze and not empty sessionScope.typDodawanejOsoby}"><h2>Nowy członek rodziny</h2><c:set var="akcja" value="/addCzlonek"/><c:set var="metoda" value="addCzlonek"/></c:when>
<c:otherwise><h2>Nowy klient</h2><c:set var="akcja" value="/addKlient"/><c:set var="metoda" value="addKlient"/></c:otherwise>
</c:choose>
<%@ include file="/WEB-INF/jsp/klient_wspolne.jspf" %>
<c:if test="${not empty requestScope.wynikWerWS}"><p><c:out value="${requestScope.wynikWerWS}"/></p></c:if>
<c:forEach var="u" items="${requestScope.listaUwag}"><p><c:out value="${u.opis}"/></p></c:forEach>
<c:if test="${not empty requestScope.listaKlientowP or not empty requestScope.listaKlientowIN}">
<p>Osoby już zapisane o tym samym numerze PESEL lub nazwisku i imieniu:</p>
<table><tr><th>Nazwisko i imię</th><th>PESEL</th><th>Data urodzenia</th><th>Adres</th></tr>
<c:forEach var="k" items="${requestScope.listaKlientowP}"><tr><td><html:link action="/klient?reqCode=showKlient" paramId="idKlienta" paramName="k" paramProperty="idOsoby"><c:out value="${k.nazwisko} ${k.imie}"/></html:link></td><td><c:out value="${k.pesel}"/></td><td><fmt:formatDate value="${k.dataUr}" pattern="yyyy-MM-dd"/></td><td><c:out value="${k.miejscowosc} ${k.ulica} ${k.nrDomu}"/></td></tr></c:forEach>
<c:forEach var="k" items="${requestScope.listaKlientowIN}"><tr><td><html:link action="/klient?reqCode=showKlient" paramId="idKlienta" paramName="k" paramProperty="idOsoby"><c:out value="${k.nazwisko} ${k.imie}"/></html:link></td><td><c:out value="${k.pesel}"/></td><td><fmt:formatDate value="${k.dataUr}" pattern="yyyy-MM-dd"/></td><td><c:out value="${k.miejscowosc} ${k.ulica} ${k.nrDomu}"/></td></tr></c:forEach>
</table>
<p>Zapisanie formularza jeszcze raz doda osobę mimo to.</p>
</c:if>
<html:form action="${akcja}">
<html:hidden property="reqCode" value="${metoda}"/>
<html:hidden property="jednakZapisz"/>
<html:hidden property="pomocnicze"/>
<html:hidden property="source"/>
<html:hidden property="klient.typ"/>
<html:hidden property="klient.zrodlo"/>
<table>
<tr><td>Nazwisko</td><td><html:text property="klient.nazwisko"/></td><td>Imię / drugie imię</td><td><html:text property="klient.imie"/> <html:text property="klient.imie2"/></td></tr>
<tr><td>PESEL</td><td><html:text property="klient.pesel" size="11"/></td><td>Data urodzenia (rrrr-mm-dd)</td><td><html:text property="dataUro" size="10"/></td></tr>
<tr><td>Płeć</td><td><html:select property="klient.plec"><html:option value="1">mężczyzna</html:option><html:option value="2">kobieta</html:option></html:select></td>
<td>Stan cywilny (kod)</td><td><html:text property="klient.kodStanuCywilnego" size="4"/></td></tr>
<tr><td>Obywatelstwo (kod)</td><td><html:text property="klient.kodObywatelstwa" size="4"/></td><td>Data nadania statusu uchodźcy</td><td><html:text property="dataStatusUcho" size="10"/></td></tr>
<tr><td>Dokument (kod rodzaju / numer)</td><td><html:text property="klient.kodRodzajuDokumentu" size="4"/> <html:text property="klient.numerDokumentu"/></td><td>NIP</td><td><html:text property="klient.nip"/></td></tr>
<tr><td>Imię ojca / matki</td><td><html:text property="klient.imieOjca"/> <html:text property="klient.imieMatki"/></td><td>Nazwisko rodowe matki</td><td><html:text property="klient.nazwiskoMatki"/></td></tr>
<tr><td>Województwo</td><td><html:text property="klient.wojewodztwo"/></td><td>Gmina</td><td><html:text property="klient.gmina"/></td></tr>
<tr><td>Miejscowość</td><td><html:text property="klient.miejscowosc"/></td><td>Typ miejscowości</td><td><html:select property="typMiejscowosci" value="${edycja and not empty requestScope.rodzina ? requestScope.rodzina.typMiejscowosci : kf.typMiejscowosci}"><html:option value="0">--</html:option><html:option value="1">miasto</html:option><html:option value="2">wieś</html:option></html:select></td></tr>
<tr><td>Ulica</td><td><html:text property="klient.ulica"/></td><td>Nr domu / lokalu</td><td><html:text property="klient.nrDomu" size="5"/> / <html:text property="klient.nrLokalu" size="5"/></td></tr>
<tr><td>Kod pocztowy</td><td><html:text property="klient.kodPocztowy" size="6"/></td><td>Poczta</td><td><html:text property="klient.poczta"/></td></tr>
<tr><td>Telefon</td><td><html:text property="klient.telefon"/></td><td>Bezdomny</td><td><html:select property="klient.czyBezdomny"><html:option value="0">nie</html:option><html:option value="1">tak</html:option></html:select></td></tr>
<tr><td>Rejon / rejon PCPR</td><td><html:text property="klient.rejon" size="5"/> <html:text property="klient.rejonPcpr" size="5"/></td><td>Nr kartoteki / PCPR</td><td><html:text property="klient.nrKartoteki"/> <html:text property="klient.nrKartotekiPcpr"/></td></tr>
<tr><td>Numer</td><td><html:text property="klient.numer"/></td><td>Filia</td><td><html:select property="klient.filia" value="${edycja ? kf.klient.filia : sessionScope.logged.filia}"><html:option value="">--</html:option>
<c:forEach var="f" items="${requestScope.listaFilii}"><html:option value="${f.filia}"><c:out value="${f.nazwa}"/></html:option></c:forEach></html:select></td></tr>
<tr><td>Bank (kod) / nr konta</td><td><html:text property="klient.kodBanku" size="8"/> <html:text property="klient.nrKonta" size="28"/></td><td>Karta miejska</td><td><html:text property="klient.cityKarta"/></td></tr>
<tr><td>Pokrewieństwo (kod) / rola w rodzinie (kod)</td><td><html:text property="klient.kodRoliWRodzine" size="4"/> <html:text property="klient.kodRoliWRodzineOk" size="4"/></td>
<td>Rodzaj beneficjenta (kod)</td><td><html:text property="klient.kodRodzajuBeneficjenta" size="4"/></td></tr>
<tr><td>Pracownik prowadzący (id) / drugi</td><td><html:text property="idPracownika" size="5"/> <html:text property="idPracownika2" size="5"/></td>
<td>Grupa pracowników</td><td><c:choose><c:when test="${not empty sessionScope.czyComboGrupyPrac}"><html:select property="klient.grupaPracownikow"><html:option value="">--</html:option>
<c:forEach var="g" items="${sessionScope.czyComboGrupyPrac}"><html:option value="${g.kod}"><c:out value="${g.tekst}"/></html:option></c:forEach></html:select></c:when>
<c:otherwise><html:text property="klient.grupaPracownikow" size="5"/></c:otherwise></c:choose></td></tr>
<tr><td>Data zgłoszenia</td><td><html:text property="dataZgloszenia" size="10"/></td><td>Data zgonu</td><td><html:text property="dataZgonu" size="10"/></td></tr>
<tr><td>Ma opiekuna prawnego</td><td><html:select property="klient.czyMaOpiekuna"><html:option value="0">nie</html:option><html:option value="1">tak</html:option></html:select></td>
<td>Opiekun</td><td><html:select property="idOpiekuna"><html:option value="">--</html:option>
<c:forEach var="o" items="${requestScope.listaOpiekunow}"><html:option value="${o.idOsoby}"><c:out value="${o.nazwisko} ${o.imie}"/></html:option></c:forEach></html:select></td></tr>
<tr><td>Sprzeciw</td><td><html:text property="klient.sprzeciw"/></td><td>Inne</td><td><html:text property="klient.inne1" size="8"/> <html:text property="klient.inne2" size="8"/> <html:text property="klient.inne3" size="8"/> <html:text property="klient.inne4" size="8"/></td></tr>
<c:if test="${edycja}">
<tr><td>Typ osoby</td><td><html:select property="ustawInnyTyp" value="${kf.klient.typ}"><c:forEach var="t" items="${kf.listaTypow}" varStatus="st"><html:option value="${kf.listaTypowKod[st.index]}"><c:out value="${t}"/></html:option></c:forEach></html:select></td>
<td>Zmień adres całej rodzinie</td><td><html:checkbox property="czyUpdateAdresuDlaCalejRodziny" value="1"/></td></tr>
<tr><td>Zgoda na udostępnienie danych: komu</td><td><html:text property="ukomu"/></td><td>kiedy / zakres</td><td><html:text property="ukiedy" size="10"/> <html:text property="uzakres"/></td></tr>
</c:if>
</table>
<p><html:submit value="Zapisz"/></p>
</html:form>
<c:if test="${not empty requestScope.daneUdostepnione}">
<h3>Udostępnienia danych</h3>
<table><tr><th>Komu</th><th>Kiedy</th><th>Zakres</th></tr>
<c:forEach var="d" items="${requestScope.daneUdostepnione}"><tr><td><c:out value="${d.komu}"/></td><td><fmt:formatDate value="${d.kiedy}" pattern="yyyy-MM-dd"/></td><td><c:out value="${d.zakres}"/></td></tr></c:forEach></table>
</c:if>
<c:if test="${not empty requestScope.podopieczni}">
<h3>Podopieczni</h3>
<ul><c:forEach var="p" items="${requestScope.podopieczni}"><li><c:out value="${p.nazwisko} ${p.imie}"/></li></c:forEach></ul>
</c:if>
<c:if test="${not empty requestScope.osobyWRodzinie}">
<h3>Osoby w rodzinie</h3>
<ul><c:forEach var="o" items="${requestScope.osobyWRodzinie}"><li><c:out value="${o.nazwisko} ${o.imie} ${o.pesel}"/></li></c:forEach></ul>
</c:if>
<p><html:link action="/listaKlientow?reqCode=listaKlientow">Lista klientów</html:link></p>
