<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Zbiorczy plan wpłat i wypłat porozumień</h2>
<c:set var="f" value="${porozumienieZbiorczeForm}"/>
<html:form action="/planZbiorczy">
<html:hidden property="reqCode" value="showPlan"/>
<table>
<tr><td>Dziecko</td><td><html:select property="idDziecka"><html:option value="">wszystkie</html:option>
<c:forEach var="o" items="${f.listaOsob}"><html:option value="${o.idOsoby}"><c:out value="${o.nazwisko} ${o.imie}"/></html:option></c:forEach></html:select></td></tr>
<tr><td>Pracownik</td><td><html:select property="idPracownika1"><html:option value="">wszyscy</html:option>
<c:forEach var="o" items="${f.listaPracownikow}"><html:option value="${o.idPracownika}"><c:out value="${o.nazwisko} ${o.imie}"/></html:option></c:forEach></html:select>
 drugi <html:select property="idPracownika2"><html:option value="">wszyscy</html:option>
<c:forEach var="o" items="${f.listaPracownikow}"><html:option value="${o.idPracownika}"><c:out value="${o.nazwisko} ${o.imie}"/></html:option></c:forEach></html:select></td></tr>
<tr><td>Powiat (PCPR)</td><td><html:select property="idPcpru"><html:option value="">wszystkie</html:option>
<c:forEach var="o" items="${f.listaPodmiotow}"><html:option value="${o.idPodmiotu}"><c:out value="${o.nazwa}"/></html:option></c:forEach></html:select></td></tr>
<tr><td>Placówka</td><td><html:select property="idPlacowki"><html:option value="">wszystkie</html:option>
<c:forEach var="o" items="${f.listaPodmiotow}"><html:option value="${o.idPodmiotu}"><c:out value="${o.nazwa}"/></html:option></c:forEach></html:select></td></tr>
<tr><td>Okres od</td><td><html:text property="dataOd"/> do <html:text property="dataDo"/></td></tr>
<tr><td>Kwota od</td><td><html:text property="kwotaMin"/> do <html:text property="kwotaMax"/></td></tr>
<tr><td>Reprezentant powiatu</td><td><html:text property="obcaOsoba"/></td></tr>
</table>
<p><html:submit value="Pokaż plan"/></p>
</html:form>
<html:form action="/planZbiorczy">
<html:hidden property="reqCode" value="zrealizujZaznaczone"/>
<table border="1">
<tr><th></th><th>Dziecko</th><th>Porozumienie</th><th>Za dzień</th><th>Kwota</th><th>Wpłata/wypłata</th><th>Data realizacji</th><th></th></tr>
<c:forEach var="w" items="${f.planWyplat}"><c:set var="pw" value="${w.value}"/>
<tr><td><html:checkbox property="zaznaczValue(${pw.idPozycji})" value="1"/></td>
<td><c:out value="${pw.porozumieniePow.osoba.imie} ${pw.porozumieniePow.osoba.nazwisko}"/></td>
<td><a href="<c:url value="/planZbiorczy.do?reqCode=prepareEditPlan"><c:param name="idPorozumienia" value="${pw.porozumieniePow.idPorozumienia}"/></c:url>"><c:out value="${pw.porozumieniePow.nrUrzedowy}" default="plan"/></a></td>
<td><c:out value="${pw.dataZa}"/></td><td><c:out value="${pw.kwota}"/></td><td><c:out value="${pw.wplataCzyWyplata == 1 ? 'wypłata' : 'wpłata'}"/></td><td><c:out value="${pw.dataRealizacji}"/></td>
<td><a href="<c:url value="/planZbiorczy.do?reqCode=zrealizujWplateWyplate"><c:param name="idPozycji" value="${w.key}"/></c:url>">Zrealizuj</a>
 <a href="<c:url value="/planZbiorczy.do?reqCode=usunPozycjePlanu"><c:param name="idPozycji" value="${pw.idPozycji}"/></c:url>">Usuń</a></td></tr>
</c:forEach>
</table>
<c:if test="${empty f.planWyplat}"><p>Brak pozycji planu.</p></c:if>
<p><html:submit value="Zrealizuj zaznaczone"/></p>
</html:form>
<html:form action="/planZbiorczy">
<html:hidden property="reqCode" value="przedluzWidoczne"/>
<p>Przedłuż plany widocznych porozumień do <html:text property="przedluzDo"/> <html:submit value="Przedłuż"/></p>
</html:form>
<p><html:link page="/planZbiorczy.do?reqCode=wydruk">Wydruk planu</html:link></p>
