<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Generator list wypłat</h2>
<html:form action="/saveGeneratorListyWyplat">
<html:hidden property="reqCode" value="generowanie"/>
<h3>Lista</h3>
<p>Numer <html:text property="numerPrefix" size="5"/><html:text property="lista.numer" size="15"/><html:text property="numerSufix" size="5"/>
 Nazwa <html:text property="lista.nazwa" size="40"/> Przedrostek nazwy <html:text property="prefiksNazwa" size="10"/></p>
<p>Sposób realizacji <html:select property="lista.sposobRealizacji"><html:option value="">na podmioty</html:option>
<c:forEach var="s" items="${sessionScope.SPOSOB_REALIZACJI}"><html:option value="${s.kod}"><c:out value="${s.tekst}"/></html:option></c:forEach></html:select>
 Termin realizacji <html:select property="lista.terminRealizacji"><html:option value="">wszystkie</html:option>
<c:forEach var="s" items="${sessionScope.TERMIN_REALIZACJI}"><html:option value="${s.kod}"><c:out value="${s.tekst}"/></html:option></c:forEach></html:select></p>
<p>Data realizacji listy (rrrr-mm-dd) <html:text property="dataRealizacji" size="10"/> Data utworzenia <html:text property="dataUtworzenia" size="10"/></p>
<%-- the list is made in the worker's branch, where the lists screens look for it --%>
<p>Filia <html:select property="lista.filia" value="${empty sessionScope.ListaWyplatForm.lista.filia ? sessionScope.logged.filia : sessionScope.ListaWyplatForm.lista.filia}"><html:option value="0">wszystkie</html:option>
<c:forEach var="f" items="${sessionScope.listaFilii}"><html:option value="${f.filia}"><c:out value="${f.nazwa}"/></html:option></c:forEach></html:select>
 Liczba wierszy wydruku <html:text property="lista.wydrukLinie" size="4"/></p>
<p>Nagłówek <html:select property="idNaglowka"><html:option value="">domyślny</html:option>
<c:forEach var="n" items="${sessionScope.listaNaglowkow}"><html:option value="${n.id}"><c:out value="${n.nazwa}"/></html:option></c:forEach></html:select>
 Stopka <html:select property="idStopki"><html:option value="">domyślna</html:option>
<c:forEach var="n" items="${sessionScope.listaStopek}"><html:option value="${n.id}"><c:out value="${n.nazwa}"/></html:option></c:forEach></html:select></p>
<h3>Harmonogramy</h3>
<p>Planowana data realizacji od <html:text property="harmonPlanowanDataRealOd" size="10"/> do <html:text property="harmonPlanowanDataRealDo" size="10"/></p>
<p>Za okres od <html:text property="harmonDataZaOd" size="10"/> do <html:text property="harmonDataZaDo" size="10"/></p>
<p>Decyzje podjęte od <html:text property="decyzjaDataPodjeciaOd" size="10"/> do <html:text property="decyzjaDataPodjeciaDo" size="10"/> numer decyzji <html:text property="decyzjaUrzNumer" size="15"/></p>
<p>Pracownik <html:select property="idPracownikaStr"><html:option value="">wszyscy</html:option>
<c:forEach var="p" items="${sessionScope.listaPracownikowGeneratora}"><html:option value="${p.idPracownika}"><c:out value="${p.nazwisko} ${p.imie}"/></html:option></c:forEach></html:select></p>
<p>Kod pocztowy <html:text property="kodPocztowy" size="6"/> Miejscowość <html:text property="miejscowosc" size="20"/> Ulica <html:text property="ulica" size="20"/> Gmina <html:text property="gmina" size="15"/> Rejon <html:text property="rejon" size="5"/></p>
<p>Nazwiska od <html:text property="nazwiskoStart" size="10"/> do <html:text property="nazwiskoStop" size="10"/> Bank (kod; brak: wszystkie) <html:text property="bank" size="10" value="${empty sessionScope.ListaWyplatForm.bank ? 'brak' : sessionScope.ListaWyplatForm.bank}"/></p>
<p>Procent kryterium od <html:text property="procentKryteriumOd" size="4"/> do <html:text property="procentKryteriumDo" size="4"/> Rodzaj zasiłku celowego <html:text property="rodzajCelowki" size="6"/></p>
<h3>Świadczenia</h3>
<%-- the form's ticks are made for these benefits by prepareTworzenie (one place more than there are benefits) --%>
<c:if test="${fn:length(sessionScope.ListaWyplatForm.zaznaczoneSwiad) > fn:length(sessionScope.listaZasilkow)}">
<c:forEach var="z" items="${sessionScope.listaZasilkow}" varStatus="i"><label><html:checkbox property="zaznaczoneSwiad[${i.count}]" value="${z.kod}"/> <c:out value="${z.opisDoBox}"/></label><br></c:forEach>
</c:if>
<h3>Podmioty (lista na podmioty)</h3>
<p><label><html:checkbox property="oddzielneListy" value="tak"/> oddzielna lista dla każdego podmiotu</label></p>
<c:if test="${fn:length(sessionScope.ListaWyplatForm.instytucja) > fn:length(sessionScope.listaPodmiotowAktual)}">
<c:forEach var="p" items="${sessionScope.listaPodmiotowAktual}" varStatus="i"><label><html:checkbox property="instytucja[${i.count}]" value="${p.idPodmiotu}"/> <c:out value="${p.nazwa}"/></label><br></c:forEach>
</c:if>
<p><html:submit value="Utwórz listę"/></p>
</html:form>
