<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Należność</h2>
<c:set var="nowa" value="${empty naleznosciForm.naleznosc.id}"/>
<html:form action="/listaNaleznosci">
<p>Rodzaj <html:select property="naleznosc.rodzaj"><html:option value="">--</html:option>
<html:option value="1">świadczenie</html:option><html:option value="2">pobyt</html:option><html:option value="3">usługi</html:option>
<html:option value="4">pożyczka</html:option><html:option value="5">posiłki</html:option><html:option value="6">zwrot (decyzja)</html:option></html:select>
<c:if test="${nowa}"> Spłata <label><html:radio property="naleznosc.typ" value="0"/> w kasie</label>
 <label><html:radio property="naleznosc.typ" value="1"/> potrącana z list wypłat</label></c:if></p>
<p>Świadczenie <html:select property="idSwiadczenia"><html:option value="">--</html:option>
<c:forEach var="s" items="${sessionScope.swiadczeniaNaleznosci}"><html:option value="${s.idSwiadczenia}"><c:out value="${s.kodSwiadczenia}"/>
 <fmt:formatDate value="${s.dataOd}" pattern="yyyy-MM-dd"/> - <fmt:formatDate value="${s.dataDo}" pattern="yyyy-MM-dd"/></html:option></c:forEach></html:select></p>
<p>Decyzja: za pobyt <html:select property="idPobyt"><html:option value="">--</html:option>
<c:forEach var="d" items="${sessionScope.decyzjePobyt}"><html:option value="${d.idDecyzji}"><c:out value="${d.urzNr}"/></html:option></c:forEach></html:select>
 za usługi <html:select property="idUslugi"><html:option value="">--</html:option>
<c:forEach var="d" items="${sessionScope.decyzjeUslugi}"><html:option value="${d.idDecyzji}"><c:out value="${d.urzNr}"/></html:option></c:forEach></html:select>
 pożyczka <html:select property="idPozyka"><html:option value="">--</html:option>
<c:forEach var="d" items="${sessionScope.decyzjePozyczki}"><html:option value="${d.idDecyzji}"><c:out value="${d.urzNr}"/></html:option></c:forEach></html:select>
 za posiłki <html:select property="idPosilki"><html:option value="">--</html:option>
<c:forEach var="d" items="${sessionScope.decyzjePosilki}"><html:option value="${d.idDecyzji}"><c:out value="${d.urzNr}"/></html:option></c:forEach></html:select>
 o zwrocie <html:select property="idDecyzji"><html:option value="">--</html:option>
<c:forEach var="d" items="${sessionScope.decyzjeAll}"><html:option value="${d.idDecyzji}"><c:out value="${d.urzNr}"/></html:option></c:forEach></html:select></p>
<p>Data rejestracji (rrrr-mm-dd) <html:text property="dataRejestracji" size="10"/> Okres od <html:text property="dataOd" size="10"/> do <html:text property="dataDo" size="10"/></p>
<p>Kwota zadłużenia <html:text property="kwotaZadluzenia" size="10"/> Kwota odsetek <html:text property="kwotaOdsetekNaleznosc" size="10"/></p>
<p><label><html:checkbox property="czyWindykacja" value="1"/> windykacja</label> data windykacji <html:text property="dataWindykacji" size="10"/></p>
<c:if test="${not nowa}">
<h3>Potrącenia z list wypłat</h3>
<table border="1"><tr><th>Pozycja harmonogramu</th><th>Kwota potrącenia</th><th>Odsetki</th></tr>
<c:forEach var="p" items="${naleznosciForm.naleznosc.pozycjeNaleznosci}"><c:if test="${not empty p.harmonogram}">
<tr><td><fmt:formatDate value="${p.harmonogram.dataRealizacji}" pattern="yyyy-MM-dd"/></td>
<td><html:text property="kwotaObciazeniaPozycjaValue(${p.id})" size="10"/></td><td><html:text property="kwotaOdsetekPozycjaValue(${p.id})" size="10"/></td></tr>
</c:if></c:forEach></table>
<h3>Spłaty w kasie</h3>
<table border="1"><tr><th>Planowana data</th><th>Data wpłaty</th><th>Kwota spłaty</th><th>Odsetki</th></tr>
<c:forEach var="p" items="${naleznosciForm.naleznosc.pozycjeNaleznosci}"><c:if test="${empty p.harmonogram}">
<tr><td><html:text property="planowanaDataRealizacjiZValue(${p.id})" size="10"/></td><td><html:text property="faktycznaDataRealizacjiZValue(${p.id})" size="10"/></td>
<td><html:text property="kwotaObciazeniaWKasieZValue(${p.id})" size="10"/></td><td><html:text property="kwotaOdsetekWKasieZValue(${p.id})" size="10"/></td></tr>
</c:if></c:forEach></table>
<c:if test="${not empty sessionScope.kwotaPozostala}"><p>Pozostało do spłaty: <c:out value="${sessionScope.kwotaPozostala}"/></p></c:if>
</c:if>
<h3>Nowe spłaty w kasie</h3>
<table border="1"><tr><th>Planowana data</th><th>Data wpłaty</th><th>Kwota spłaty</th><th>Kwota spłaty własna</th><th>Odsetki</th></tr>
<c:forEach var="r" items="${naleznosciForm.naleznosciWKasieNowe}" varStatus="i"><c:set var="rn" value="naleznosciWKasieNowe[${i.index}]"/>
<tr><td><html:text property="${rn}.planowanaDataRealizacji" size="10"/></td><td><html:text property="${rn}.faktycznaDataRealizacji" size="10"/></td>
<td><html:text property="${rn}.kwotaSplaty" size="10"/></td><td><html:text property="${rn}.kwotaSplatyWlasne" size="10"/></td><td><html:text property="${rn}.kwotaOdsetek" size="10"/></td></tr>
</c:forEach></table>
<p><button type="submit" name="reqCode" value="dodajRaty">Rozłóż należność ze świadczenia na raty w kasie</button></p>
<h3>Nowe potrącenia z list wypłat (pozycje zaplanowane)</h3>
<table border="1"><tr><th>Świadczenie</th><th>Data realizacji</th><th>Kwota potrącenia</th><th>Odsetki</th></tr>
<c:forEach var="s" items="${sessionScope.swiadczeniaDoObciazenia}"><c:forEach var="h" items="${s.harmonogramy}"><c:if test="${h.status == '1' and (nowa or empty sessionScope.pozycje[h.idHarmonogramu.toString()])}">
<tr><td><c:out value="${s.kodSwiadczenia}"/></td><td><fmt:formatDate value="${h.dataRealizacji}" pattern="yyyy-MM-dd"/></td>
<td><html:text property="kwotaObciazeniaValue(${h.idHarmonogramu})" size="10"/></td><td><html:text property="kwotaOdsetekValue(${h.idHarmonogramu})" size="10"/></td></tr>
</c:if></c:forEach></c:forEach></table>
<p><button type="submit" name="reqCode" value="dodajSplate">Rozłóż należność ze świadczenia na potrącenia</button></p>
<p><button type="submit" name="reqCode" value="${nowa ? 'save' : 'update'}">Zapisz</button></p>
</html:form>
<p><html:link action="/listaNaleznosci?reqCode=prepareListaNaleznosciOsoby">Należności klienta</html:link></p>
