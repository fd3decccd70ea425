<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<%-- The social contract form (UmowaAction: umowaForm, kontraktDzialaniaForm). --%>
<%@ include file="/WEB-INF/jsp/klient_wspolne.jspf" %>
<h2>Kontrakt socjalny</h2>
<logic:present name="umowaForm" property="umowa">
<c:set var="u" value="${umowaForm.umowa}"/>
<c:if test="${not empty u.osoba}"><p>Klient: <c:out value="${u.osoba.imie} ${u.osoba.nazwisko}"/></p></c:if>
<html:form action="/saveUmowa">
<table>
<tr><td>Rodzaj umowy</td><td><html:text property="rodzajUmowy" size="4"/></td></tr>
<tr><td>Numer umowy</td><td><html:text property="umowa.urzedNrUmowy" size="20"/></td></tr>
<tr><td>Przedmiot umowy</td><td><html:text property="umowa.przedmiotUmowy" size="60"/></td></tr>
<tr><td>Data umowy (rrrr-mm-dd)</td><td><html:text property="dataUmowy" size="10"/></td></tr>
<tr><td>Części kontraktu</td><td><html:select property="umowa.czesciKontraktu"><html:option value="A">A</html:option><html:option value="B">B</html:option><html:option value="AB">A i B</html:option></html:select></td></tr>
<tr><td>Data realizacji / druga</td><td><html:text property="dataRealizacji" size="10"/> <html:text property="dataRealizacji2" size="10"/></td></tr>
<tr><td>Data oceny kontraktu / druga</td><td><html:text property="dataOcenyKontraktu" size="10"/> <html:text property="dataOcenyKontraktu2" size="10"/></td></tr>
<tr><td>Kwota pożyczki</td><td><html:text property="kwotaPozyczki" size="10"/></td></tr>
<tr><td>Pracownik</td><td><html:select property="idPracownika"><html:option value="">--</html:option>
<c:forEach var="p" items="${not empty requestScope.listaPracownikow ? requestScope.listaPracownikow : sessionScope.listaPracownikow}"><html:option value="${p.idPracownika}"><c:out value="${p.nazwisko} ${p.imie}"/></html:option></c:forEach></html:select></td></tr>
<tr><td>Szablon wydruku</td><td><html:select property="idSzablonuPisma"><html:option value="">--</html:option>
<c:forEach var="s" items="${sessionScope.szablony}"><html:option value="${s.id}"><c:out value="${s.nazwa}"/></html:option></c:forEach></html:select></td></tr>
<tr><td>Przyczyny trudnej sytuacji</td><td><html:textarea property="umowa.kontraktPrzyczyny" rows="2" cols="60"/></td></tr>
<tr><td>Możliwości / ograniczenia</td><td><html:textarea property="umowa.kontraktMozliwosci" rows="2" cols="30"/> <html:textarea property="umowa.kontraktOgraniczenia" rows="2" cols="30"/></td></tr>
<tr><td>Cele główne / szczegółowe</td><td><html:textarea property="umowa.kontraktCeleGlowne" rows="2" cols="30"/> <html:textarea property="umowa.kontraktCeleSzczegol" rows="2" cols="30"/></td></tr>
<tr><td>Działania</td><td><html:textarea property="umowa.kontraktDzialania" rows="2" cols="60"/></td></tr>
<tr><td>Ustalenia</td><td><html:textarea property="umowa.kontraktUstalenia" rows="2" cols="60"/></td></tr>
<tr><td>Ocena</td><td><html:textarea property="umowa.kontraktOcena" rows="2" cols="60"/></td></tr>
<tr><td>Część B: przyczyny pozostawania bez pracy</td><td><html:textarea property="umowa.bezrobotnyPrzyczny" rows="2" cols="60"/></td></tr>
<tr><td>Możliwości / ograniczenia</td><td><html:textarea property="umowa.bezrobotnyMozliwosci" rows="2" cols="30"/> <html:textarea property="umowa.bezrobotnyOgraniczenia" rows="2" cols="30"/></td></tr>
<tr><td>Przeciwdziałania / niepowodzenia / efekty</td><td><html:textarea property="umowa.bezrobotnyDzialania" rows="2" cols="20"/> <html:textarea property="umowa.bezrobotnyNiepowodzenia" rows="2" cols="20"/> <html:textarea property="umowa.bezrobotnyEfekty" rows="2" cols="20"/></td></tr>
<tr><td>Cele główne / szczegółowe</td><td><html:textarea property="umowa.bezrobotnyCeleGlowne" rows="2" cols="30"/> <html:textarea property="umowa.bezrobotnyCeleSzczegolowe" rows="2" cols="30"/></td></tr>
<tr><td>Ustalenia / ocena</td><td><html:textarea property="umowa.bezrobotnyUstalenia" rows="2" cols="30"/> <html:textarea property="umowa.kontraktOcena2" rows="2" cols="30"/></td></tr>
</table>
<h3>Działania stron</h3>
<table border="1"><tr><th>Lp.</th><th>Rodzaj</th><th>Osoba</th><th>Działania osoby</th><th>Termin</th><th>Pracownik</th><th>Działania pracownika</th><th>Termin</th><th></th></tr>
<c:forEach var="d" items="${umowaForm.listaDzialan}" varStatus="st"><tr><td>${st.count}</td>
<td><c:choose><c:when test="${d.czyPlan == 1}">działania (A)</c:when><c:when test="${d.czyPlan == 2}">zmiana działań (A)</c:when><c:when test="${d.czyPlan == 3}">działania (B)</c:when><c:when test="${d.czyPlan == 4}">zmiana działań (B)</c:when></c:choose></td>
<td><c:out value="${d.osoba.imie} ${d.osoba.nazwisko}"/></td><td><c:out value="${d.osobaDzialania}"/></td><td><c:out value="${d.osobaTermin}"/></td>
<td><c:out value="${d.pracownik.imie} ${d.pracownik.nazwisko}"/></td><td><c:out value="${d.pracownikDzialania}"/></td><td><c:out value="${d.pracownikTermin}"/></td>
<td><c:choose><c:when test="${not empty d.id}">
<a href="<c:url value="/prepareAddEditDzialanie.do?reqCode=prepareEditDzialanie"><c:param name="idDzialania" value="${d.id}"/></c:url>">Edytuj</a>
 <a href="<c:url value="/umowa.do?reqCode=deleteDzialanie"><c:param name="idDzialania" value="${d.id}"/></c:url>">Usuń</a></c:when>
<c:otherwise><a href="<c:url value="/prepareAddEditDzialanie.do?reqCode=prepareEditDzialanieTemp"><c:param name="idDzialania" value="${st.count}"/></c:url>">Edytuj</a>
 <a href="<c:url value="/umowa.do?reqCode=deleteDzialanieFromLista"><c:param name="idDzialania" value="${st.count}"/></c:url>">Usuń</a></c:otherwise></c:choose></td></tr></c:forEach>
</table>
<c:if test="${empty umowaForm.listaDzialan}"><p>Brak działań.</p></c:if>
<%-- pustaAkcja keeps what was typed into the form in the session and opens a new action (no idDzialania: the
     session form would keep one bound by an earlier link). --%>
<input type="hidden" name="idDzialania" value="">
<p><button type="submit" name="reqCode" value="saveUmowa">Zapisz kontrakt</button>
 <button type="submit" name="reqCode" value="pustaAkcja">Dodaj działanie</button></p>
</html:form>
</logic:present>
<p><a href="<c:url value="/umowa.do?reqCode=listaUmow"><c:param name="idKlienta" value="${umowaForm.umowa.osoba.idOsoby}"/></c:url>">Kontrakty socjalne</a></p>
