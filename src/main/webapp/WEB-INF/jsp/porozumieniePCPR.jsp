<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Porozumienie w sprawie pobytu dziecka</h2>
<c:set var="f" value="${porozumienieForm}"/>
<c:set var="p" value="${f.porozumienie}"/>
<p>Dziecko: <c:out value="${p.osoba.imie} ${p.osoba.nazwisko}"/>
<c:if test="${not empty p.rodzinaZastepcza}">, rodzina: <c:out value="${p.rodzinaZastepcza.nazwaRodziny}"/></c:if></p>
<html:form action="/porozumienieSave">
<html:hidden property="reqCode" value="save"/>
<input type="hidden" name="idKlienta" value="<c:out value="${idKlienta}"/>">
<table>
<tr><td>Numer urzędowy</td><td><html:text property="porozumienie.nrUrzedowy"/></td></tr>
<tr><td>Data porozumienia</td><td><html:text property="dataPorozumienia" value="${empty f.dataPorozumienia ? p.dataPorozumienia : f.dataPorozumienia}"/></td></tr>
<tr><td>Pobyt od</td><td><html:text property="dataOd" value="${empty f.dataOd ? p.dataOd : f.dataOd}"/> do <html:text property="dataDo" value="${empty f.dataDo ? p.dataDo : f.dataDo}"/></td></tr>
<tr><td>Kwota miesięczna</td><td><html:text property="kwota" value="${empty f.kwota ? fn:replace(p.kwota, '.', ',') : f.kwota}"/></td></tr>
<tr><td>Kierunek</td><td><html:radio property="porozumienie.czyOddajemyDziecko" value="0">dziecko przyjmowane z innego powiatu</html:radio>
 <html:radio property="porozumienie.czyOddajemyDziecko" value="1">dziecko umieszczane w innym powiecie</html:radio></td></tr>
<tr><td>Powiat (PCPR) drugiej strony</td><td><html:select property="idPcpru" value="${empty f.idPcpru ? p.podmiotGospByIdPowiatuObcego.idPodmiotu : f.idPcpru}">
<c:forEach var="g" items="${f.podmioty}"><html:option value="${g.idPodmiotu}"><c:out value="${g.nazwa}"/></html:option></c:forEach></html:select></td></tr>
<tr><td>Reprezentant powiatu</td><td><html:text property="porozumienie.reprezentantPcpruObcego"/></td></tr>
<tr><td>Miejsce pobytu</td><td><html:radio property="porozumienie.rodzajMiejscaPrzebywania" value="0">placówka</html:radio>
 <html:radio property="porozumienie.rodzajMiejscaPrzebywania" value="1">rodzina zastępcza</html:radio></td></tr>
<tr><td>Placówka</td><td><html:select property="idPlacowki" value="${empty f.idPlacowki ? p.podmiotGospByIdPlacowkiPow.idPodmiotu : f.idPlacowki}"><html:option value="">-</html:option>
<c:forEach var="g" items="${f.podmioty}"><html:option value="${g.idPodmiotu}"><c:out value="${g.nazwa}"/></html:option></c:forEach></html:select>
<html:errors property="error.por.blednaPlacowka"/><html:errors property="error.por.blednaRodzina"/></td></tr>
<tr><td>Dane miejsca pobytu (w innym powiecie)</td><td><html:text property="porozumienie.daneMiejscaPrzebywania" size="60"/></td></tr>
<tr><td>Pracownik</td><td><html:select property="idPracownika1" value="${empty f.idPracownika1 ? p.pracownikByIdPracownika1.idPracownika : f.idPracownika1}">
<c:forEach var="g" items="${f.pracownicy}"><html:option value="${g.idPracownika}"><c:out value="${g.nazwisko} ${g.imie}"/></html:option></c:forEach></html:select></td></tr>
<tr><td>Drugi pracownik</td><td><html:select property="idPracownika2" value="${empty f.idPracownika2 ? p.pracownikByIdPracownika2.idPracownika : f.idPracownika2}"><html:option value="">-</html:option>
<c:forEach var="g" items="${f.pracownicy}"><html:option value="${g.idPracownika}"><c:out value="${g.nazwisko} ${g.imie}"/></html:option></c:forEach></html:select></td></tr>
<tr><td>Szablon wydruku</td><td><html:select property="idSzablonu" value="${empty f.idSzablonu ? p.szablonWydruku.idSzablonu : f.idSzablonu}"><html:option value="">-</html:option>
<c:forEach var="g" items="${f.szablony}"><html:option value="${g.idSzablonu}"><c:out value="${g.nazwaSzablonu}"/></html:option></c:forEach></html:select></td></tr>
</table>
<p><html:submit value="Zapisz"/></p>
</html:form>
<c:if test="${not empty p.idPorozumienia}">
<p><a href="<c:url value="/porozumienie.do?reqCode=prepareEditPlan"><c:param name="idPorozumienia" value="${p.idPorozumienia}"/></c:url>">Plan wpłat i wypłat</a>
<c:if test="${not empty p.szablonWydruku}"> | <a href="<c:url value="/porozumienie.do?reqCode=print"><c:param name="idPorozumienia" value="${p.idPorozumienia}"/><c:param name="idKlienta" value="${idKlienta}"/></c:url>">Drukuj</a></c:if></p>
</c:if>
<p><a href="<c:url value="/porozumienie.do?reqCode=lista"><c:param name="idKlienta" value="${idKlienta}"/></c:url>">Lista porozumień</a></p>
