<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Edycja listy wypłat</h2>
<c:forEach var="w" items="${requestScope.wiadomosci}"><p><c:out value="${w}"/></p></c:forEach>
<c:set var="listaE" value="${sessionScope.ListaWyplatForm.lista}"/>
<c:if test="${not empty listaE}">
<h3>Dane podstawowe</h3>
<html:form action="/listaWyplatDanePodstawowe">
<html:hidden property="reqCode" value="zapiszPodstawoweDane"/>
<p>Numer <html:text property="lista.numer" size="20"/> Nazwa <html:text property="lista.nazwa" size="50"/></p>
<p>Data realizacji (rrrr-mm-dd) <html:text property="data" size="10"/> Data utworzenia <html:text property="dataUtworzenia" size="10"/></p>
<p>Liczba wierszy wydruku <html:text property="lista.wydrukLinie" size="4"/></p>
<p>Nagłówek <html:select property="idNaglowka"><html:option value="">domyślny</html:option>
<c:forEach var="n" items="${sessionScope.listaNaglowkow}"><html:option value="${n.id}"><c:out value="${n.nazwa}"/></html:option></c:forEach></html:select>
 Stopka <html:select property="idStopki"><html:option value="">domyślna</html:option>
<c:forEach var="n" items="${sessionScope.listaStopek}"><html:option value="${n.id}"><c:out value="${n.nazwa}"/></html:option></c:forEach></html:select></p>
<p><html:submit value="Zapisz dane listy"/></p>
</html:form>
</c:if>
<h3>Pozycje listy</h3>
<html:form action="/listaWyplat">
<html:hidden property="reqCode" value="ustawPozycje"/>
<table border="1">
<tr><th></th><th>Lp.</th><th>Nazwisko i imię</th><th>Świadczenie</th><th>Osoba, której przyznano</th><th>Data realizacji</th><th>Status</th><th>Kwota własna</th><th>Kwota zlecona</th><th>Ilość</th><th>Kwota do wypłaty</th><th></th></tr>
<c:forEach var="w" items="${sessionScope.wektor}" varStatus="i">
<tr><td><c:if test="${i.count < fn:length(sessionScope.ListaWyplatForm.zaznaczoneElementy)}"><html:checkbox property="zaznaczoneElementy[${i.count}]" value="1"/></c:if></td><td>${i.count}</td>
<td><c:out value="${w['osobaDec.nazwisko']} ${w['osobaDec.imie']}"/></td><td><c:out value="${w['swiadczenie.nazwa']}"/></td>
<td><c:out value="${w['ossw.nazwisko']} ${w['ossw.imie']}"/></td><td><c:out value="${w['har.data_realizacji']}"/></td>
<td><c:out value="${sessionScope.STATUS_POZYCJI_MAP[w['poz.status']]}"/></td>
<td><input type="text" name="kwota[${i.count}]" size="8" value="<c:out value="${w['kwotaStr']}"/>"></td>
<td><input type="text" name="kwota2[${i.count}]" size="8" value="<c:out value="${w['kwota2Str']}"/>"></td>
<td><input type="text" name="ilosc[${i.count}]" size="4" value="<c:out value="${w['har.ilosc']}"/>"></td>
<td><c:out value="${w['kwotaOstatecznaStr']}"/></td>
<td><a href="${pageContext.request.contextPath}/listaWyplat.do?reqCode=ustawPozycje&amp;akcja=usun&amp;zaznaczoneElementy%5B${i.count}%5D=1">Usuń</a></td></tr>
</c:forEach>
</table>
<c:if test="${empty sessionScope.wektor}"><p>Lista nie ma pozycji.</p></c:if>
<p>Z zaznaczonymi: <html:select property="akcja">
<html:option value="okresowe">zapisz zmienione kwoty i ilości</html:option>
<html:option value="2">zrealizowana</html:option><html:option value="3">anulowana</html:option>
<html:option value="4">zawieszona</html:option><html:option value="5">nieodebrana</html:option>
<html:option value="wlasna">cała kwota jako własna</html:option><html:option value="centralna">cała kwota jako zlecona</html:option>
<html:option value="usun">usuń z listy</html:option><html:option value="koryguj">korekta</html:option></html:select>
<html:submit value="Wykonaj"/></p>
</html:form>
<c:if test="${not empty listaE.idListy}">
<p><a href="${pageContext.request.contextPath}/wydrukListyWyplat.do?reqCode=preparePrint&amp;idListy=${listaE.idListy}">Drukuj</a>
 | <a href="${pageContext.request.contextPath}/showKorektyDoListy.do?reqCode=prepareShowKorektyDoListy&amp;idListy=${listaE.idListy}">Korekty</a>
 | <html:link action="/wyszukiwanieListWyplat?reqCode=listyDrzewo">Listy wypłat</html:link></p>
</c:if>
