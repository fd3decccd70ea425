<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Wyszukiwanie osób</h2>
<html:form action="/searchAction">
<html:hidden property="reqCode" value="searchOsoby"/>
<h3>Osoba</h3>
<table>
<tr><td>Nazwisko / imię</td><td><html:text property="nazwisko"/> <html:text property="imie"/></td><td>Płeć</td><td><html:select property="plec"><html:option value="">--</html:option><html:option value="1">mężczyzna</html:option><html:option value="2">kobieta</html:option></html:select></td></tr>
<tr><td>Miejscowość</td><td><html:text property="miejscowosc"/></td><td>Ulica, nr domu</td><td><html:text property="ulica"/> <html:text property="nrDomu" size="5"/></td></tr>
<tr><td>Osiedle</td><td><html:text property="osiedle"/></td><td>Rejon</td><td><html:text property="rejon" size="5"/></td></tr>
<tr><td>Urodzeni od / do (rrrr-mm-dd)</td><td><html:text property="dataUrOd" size="10"/> <html:text property="dataUrDo" size="10"/></td><td>Bezdomni</td><td><html:checkbox property="bezdomny" value="1"/></td></tr>
<tr><td>Data zgłoszenia od / do</td><td><html:text property="dataZglOd" size="10"/> <html:text property="dataZglDo" size="10"/></td><td>Wieś / miasto</td><td><html:select property="wiesMiasto"><html:option value="">--</html:option><html:option value="1">miasto</html:option><html:option value="2">wieś</html:option></html:select></td></tr>
<%-- The branch: the worker's own unless chosen; the search reads Filie.WSZYSTKIE_FILIE and Filie.ZADNA_FILIA as all and none. --%>
<tr><td>Filia</td><td><html:select property="filia" value="${empty requestScope.searchForm.filia or requestScope.searchForm.filia == 0 ? sessionScope.logged.filia : requestScope.searchForm.filia}"><html:option value="2147483647">wszystkie</html:option>
<c:forEach var="f" items="${sessionScope.listaFilii}"><html:option value="${f.filia}"><c:out value="${f.nazwa}"/></html:option></c:forEach><html:option value="2147483646">bez filii</html:option></html:select></td>
<td>Pracownik</td><td><html:select property="idPracownika"><html:option value="">--</html:option>
<c:forEach var="p" items="${sessionScope.pracownicySearch}"><html:option value="${p.idPracownika}"><c:out value="${p.nazwisko} ${p.imie}"/></html:option></c:forEach></html:select></td></tr>
<tr><td>Grupa pracowników</td><td><html:select property="grupaPracownikow"><html:option value="">--</html:option>
<c:forEach var="g" items="${sessionScope.grupyPrac}"><html:option value="${g.kod}"><c:out value="${g.tekst}"/></html:option></c:forEach></html:select></td>
<td>Podmiot</td><td><html:select property="idPodmiotuGsp"><html:option value="">--</html:option>
<c:forEach var="p" items="${requestScope.listaPodmiotow}"><html:option value="${p.idPodmiotu}"><c:out value="${p.nazwa}"/></html:option></c:forEach></html:select></td></tr>
<tr><td>Typ osoby</td><td colspan="3"><html:checkbox property="typOsobyValue(1)" value="1"/> klient <html:checkbox property="typOsobyValue(0)" value="1"/> członek rodziny
<html:checkbox property="typOsobyValue(2)" value="1"/> wnioskodawca <html:checkbox property="typOsobyValue(3)" value="1"/> odbiorca
<html:checkbox property="typOsobyValue(4)" value="1"/> opiekun prawny <html:checkbox property="typOsobyValue(5)" value="1"/> dziecko biologiczne</td></tr>
</table>
<h3>Wniosek i wywiad</h3>
<table>
<tr><td>Nr wniosku</td><td><html:text property="nrWniosku"/></td><td>Data wniosku od / do</td><td><html:text property="dataWnioskuOd" size="10"/> <html:text property="dataWnioskuDo" size="10"/></td></tr>
<tr><td>Nr wywiadu</td><td><html:text property="nrWywiadu"/></td><td>Data wywiadu od / do</td><td><html:text property="dataWywiaduOd" size="10"/> <html:text property="dataWywiaduDo" size="10"/></td></tr>
<tr><td>Dochód na osobę większy od / mniejszy od</td><td><html:text property="dochodyWiekszeOd" size="8"/> <html:text property="dochodyMniejszeOd" size="8"/></td><td>Orzeczenie od (od / do)</td><td><html:text property="dataOrzOd_od" size="10"/> <html:text property="dataOrzOd_do" size="10"/></td></tr>
</table>
<h3>Świadczenia</h3>
<table>
<tr><td>Przyznane od / do (rrrr-mm-dd)</td><td><html:text property="dataOdSwiadczenia" size="10"/> <html:text property="dataDoSwiadczenia" size="10"/></td><td></td><td></td></tr>
<tr><td>Zasiłki celowe</td><td colspan="3">zwrotne <html:select property="zwrotny"><html:option value="0">nie</html:option><html:option value="1">tak</html:option></html:select> zwykłe <html:select property="zwykly"><html:option value="0">nie</html:option><html:option value="1">tak</html:option></html:select> specjalne <html:select property="specjalny"><html:option value="0">nie</html:option><html:option value="1">tak</html:option></html:select></td></tr>
<tr><td>Status harmonogramu</td><td><html:text property="statusHarmonogramu" size="3"/></td><td>Objęci posiłkiem</td><td><html:checkbox property="czyZywiony" value="true"/></td></tr>
</table>
<p><c:forEach var="z" items="${sessionScope.listaZasilkow}"><html:checkbox property="przyznaneSwiadczeniaValue(${z.kod})" value="1"/> <c:out value="${z.opisDoBox}"/><br></c:forEach></p>
<p>Wynik <html:select property="wynik"><html:option value="1">lista osób</html:option><html:option value="5">wydruk listy osób</html:option><html:option value="2">raport</html:option></html:select>
 <html:checkbox property="uzycWydruk" value="1"/> zapamiętaj osoby do wydruków zbiorczych
 <html:submit value="Szukaj"/></p>
</html:form>
<h3>Decyzje bez list wypłat</h3>
<form method="post" action="<c:url value="/searchDecyzjaBezList.do"/>">
<input type="hidden" name="reqCode" value="searchSwiadczeniaBezWyplat">
<p>Data decyzji od <input type="text" name="dataOd" size="10"> do <input type="text" name="dataDo" size="10">,
 harmonogram za okres od <input type="text" name="dataOdHarmZa" size="10"> do <input type="text" name="dataDoHarmZa" size="10">,
 status harmonogramu <input type="text" name="statusHarmonogramu" size="3"></p>
<p><input type="checkbox" name="bezZadnegoSwiadczenia" value="1"> bez żadnej pozycji harmonogramu na liście
 <input type="checkbox" name="switchShowKwota" value="true"> pokaż kwoty niezrealizowane
 wynik <select name="listaWydruk"><option value="tak">lista</option><option value="nie">wydruk</option></select>
 <input type="submit" value="Szukaj"></p>
</form>
<h3>Pomoc dla rolników (susza)</h3>
<form method="post" action="<c:url value="/searchSusza.do"/>">
<input type="hidden" name="reqCode" value="searchSusza">
<p>Od <input type="text" name="dataOd" size="10"> do <input type="text" name="dataDo" size="10"> <input type="submit" value="Zestawienie"></p>
</form>
