<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<%@ include file="/WEB-INF/jsp/umieszczenierz_wspolne.jspf" %>
<h2>Umieszczenie dziecka w rodzinie zastępczej</h2>
<c:set var="f" value="${umieszczenieRzForm}"/>
<p>Rodzina zastępcza: <c:out value="${f.nazwaRz}" default="${f.umieszczenieRz.zastRodzina.nazwaRodziny}"/></p>
<html:form action="/listaUmieszczenRz">
<html:hidden property="reqCode" value="save"/>
<input type="hidden" name="idRodzinyZastepczej" value="<c:out value="${idRodzinyZastepczej}"/>">
<input type="hidden" name="przekaz" value="<c:out value="${przekaz}"/>">
<html:hidden property="statusPoprzedni"/>
<%-- The save copies these into the placement's numeric fields, which take no empty value: an unchecked box posts 0 (the hidden one after it). --%>
<html:hidden property="statusUmieszczenia" value="${empty f.statusUmieszczenia ? '0' : f.statusUmieszczenia}"/>
<html:hidden property="idPracownik" value="${empty f.idPracownik ? sessionScope.logged.idPracownika : f.idPracownik}"/>
<table>
<tr><td>Dziecko</td><td><html:select property="idPrzyjetegoRz"><html:option value="">-</html:option>
<c:if test="${not empty f.idPrzyjetegoRz}"><html:option value="${f.idPrzyjetegoRz}"><c:out value="${f.przyjetyRz}"/></html:option></c:if>
<c:forEach var="o" items="${f.listaDzieci}"><c:if test="${o.idOsoby ne f.idPrzyjetegoRz}"><html:option value="${o.idOsoby}"><c:out value="${o.imie} ${o.nazwisko}"/></html:option></c:if></c:forEach></html:select>
<html:errors property="error.niezalogowany"/></td></tr>
<tr><td>Rodzina biologiczna</td><td><html:text property="nazwaRodzinyBiol"/><html:hidden property="idRodzBiol"/></td></tr>
<tr><td>Rodzaj pieczy zastępczej</td><td><html:select property="kodRodzajuPieczyZastepczej"><html:option value="">-</html:option>
<c:forEach var="r" items="${rodzajePieczy}"><html:option value="${r.key}"><c:out value="${r.value}"/></html:option></c:forEach></html:select></td></tr>
<tr><td>Kod rodziny zastępczej</td><td><html:text property="kodRodzinyZas"/></td></tr>
<tr><td>Podstawa umieszczenia</td><td><html:select property="podstawaUmieszczenia">
<c:forEach var="r" items="${podstawyUmieszczenia}"><html:option value="${r.key}"><c:out value="${r.value}"/></html:option></c:forEach></html:select></td></tr>
<tr><td>Postanowienie sądu</td><td><html:select property="idOrzecz"><html:option value="">-</html:option>
<c:forEach var="w" items="${wyroki}"><html:option value="${w.idOrzecz}"><c:out value="${w.nrSygnatury} ${w.dataOrzeczenia}"/></html:option></c:forEach></html:select></td></tr>
<tr><td>Umowa z rodziną zastępczą</td><td><html:select property="idUmowaRz"><html:option value="">-</html:option>
<c:forEach var="u" items="${umowyRz}"><html:option value="${u.idUmowy}"><c:out value="${u.nrUmowy} ${u.dataUmowy}"/></html:option></c:forEach></html:select></td></tr>
<tr><td>Podstawa umowy</td><td><html:text property="podstawaUmowy"/></td></tr>
<tr><td>Numer urzędowy</td><td><html:text property="nrUrzedowy"/></td></tr>
<tr><td>Pobyt od</td><td><html:text property="dataOd"/> <html:errors property="error.rzDataOd"/> do <html:text property="dataDo"/> <html:errors property="error.rzDataDo"/></td></tr>
<tr><td>Data umieszczenia</td><td><html:text property="dataUmieszczenia"/></td></tr>
<tr><td>Data zawarcia umowy</td><td><html:text property="dataZawarcia"/></td></tr>
<tr><td>Interwencja policji</td><td><html:checkbox property="czyPolicja" value="1"/><input type="hidden" name="czyPolicja" value="0"> nr <html:text property="nrInterwencjiPolicji"/> data <html:text property="dataRejestracjiPolicja"/></td></tr>
<tr><td>Zastąpiona wyrokiem</td><td><html:checkbox property="czyZastapionaWyrokiem" value="1"/><input type="hidden" name="czyZastapionaWyrokiem" value="0"></td></tr>
<tr><td>Aktualne</td><td><html:checkbox property="czyAktualne" value="1"/><input type="hidden" name="czyAktualne" value="0"></td></tr>
<tr><td>Szablon powiadomienia o rozwiązaniu</td><td><html:select property="idSzablonuRozwiazania" value="${empty f.idSzablonuRozwiazania ? idSzablonuRozw : f.idSzablonuRozwiazania}"><html:option value="">-</html:option>
<c:forEach var="s" items="${f.listaSzablonowPowiadomienia}"><html:option value="${s.idSzablonu}"><c:out value="${s.nazwaSzablonu}"/></html:option></c:forEach></html:select>
 <html:link action="/szablonRz?reqCode=lista">Szablony</html:link></td></tr>
</table>
<p><html:submit value="Zapisz"/></p>
</html:form>
<p><a href="<c:url value="/listaUmieszczenRz.do?reqCode=listaUmieszczen"><c:param name="idRodzinyZastepczej" value="${idRodzinyZastepczej}"/></c:url>">Lista umieszczeń</a></p>
