<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Wypłaty klienta</h2>
<%@ include file="/WEB-INF/jsp/klient_wspolne.jspf" %>
<html:form action="/wydrukiKlienta">
<html:hidden property="reqCode" value="filtrujListeWyplatyKlienta"/>
<p>Filtr: <html:radio property="rodzFilt" value="rok_kwartal"/> rok <html:text property="rok" size="4"/> kwartał <html:select property="kwartal"><html:option value="0">--</html:option><html:option value="1">I</html:option><html:option value="2">II</html:option><html:option value="3">III</html:option><html:option value="4">IV</html:option></html:select>
 wg <select name="listaHarmonogram"><option value="lista">daty listy wypłat</option><option value="harmonogram">daty realizacji</option></select></p>
<p><html:radio property="rodzFilt" value="daty"/> realizacja od <html:text property="dataOd" size="10"/> do <html:text property="dataDo" size="10"/>,
 data listy od <html:text property="dataListyOd" size="10"/> do <html:text property="dataListyDo" size="10"/></p>
<p>Kod świadczenia <html:text property="zasilkiOpcja" size="6"/> status harmonogramu <html:text property="statusHarmOpcja" size="3"/> status pozycji listy <html:text property="statusPozListyOpcja" size="3"/>
 <html:submit value="Filtruj"/></p>
</html:form>
<html:form action="/wydrukiKlienta">
<table>
<tr><th></th><th><a href="<c:url value="/wydrukiKlienta.do?reqCode=sortujListeWyplatyKlienta&sort=1"/>">Nr decyzji</a></th><th><a href="<c:url value="/wydrukiKlienta.do?reqCode=sortujListeWyplatyKlienta&sort=2"/>">Data decyzji</a></th>
<th><a href="<c:url value="/wydrukiKlienta.do?reqCode=sortujListeWyplatyKlienta&sort=3"/>">Świadczenie</a></th><th><a href="<c:url value="/wydrukiKlienta.do?reqCode=sortujListeWyplatyKlienta&sort=4"/>">Za okres</a></th>
<th>Data realizacji</th><th>Sposób realizacji</th><th>Termin</th><th>Status</th><th>Kwota</th><th>Odpłatność gminy / rodziny</th></tr>
<c:forEach var="w" items="${sessionScope.listaWyplat}" varStatus="st">
<tr><td><input type="checkbox" name="listIndex(${st.index})" value="1"></td><td><c:out value="${w.nrDecyzji}"/></td><td><c:out value="${w.dataDecyzji}"/></td><td>${w.nazwaSwiadczenia}</td>
<td><c:out value="${w.dataZa}"/></td><td><c:out value="${w.dataReazliacji}"/></td><td><c:out value="${w.sposobRealizacji}"/></td><td><c:out value="${w.terminRealizacji}"/></td>
<td><c:out value="${w.statusRealizacji}"/></td><td><c:out value="${w.kwotaWyplaty}"/></td><td><c:out value="${w.odplatnoscG} / ${w.odplatnoscR}"/></td></tr>
</c:forEach>
</table>
<c:if test="${empty sessionScope.listaWyplat}"><p>Brak wypłat.</p></c:if>
<c:if test="${not empty requestScope.suma}"><p>Suma: <c:out value="${requestScope.suma}"/></p></c:if>
<p><button type="submit" name="reqCode" value="kartaWyplatyKlienta">Karta wypłat zaznaczonych</button>
 Zaświadczenie według szablonu <html:select property="idSzablonuWydrukuZaswiadczenia"><html:option value="">--</html:option>
<c:forEach var="s" items="${sessionScope.szablonyZaswiadczenia}"><html:option value="${s.id}"><c:out value="${s.typ} ${s.id}"/></html:option></c:forEach></html:select>
 <button type="submit" name="reqCode" value="drukujZaswiadczenieWyplatKlienta">Drukuj zaświadczenie</button></p>
</html:form>
<c:if test="${not empty sessionScope.numeryDecyzji}">
<h3>Zwroty świadczeń</h3>
<table><tr><th>Nr decyzji</th><th>Data zwrotu</th><th>Kwota</th><th>Odsetki</th></tr>
<c:forEach var="nr" items="${sessionScope.numeryDecyzji}"><c:forEach var="z" items="${sessionScope.mZwrotListaZwrotow[nr]}">
<tr><td><c:out value="${nr}"/></td><td><fmt:formatDate value="${z.data}" pattern="yyyy-MM-dd"/></td><td><c:out value="${z.kwota}"/></td><td><c:out value="${z.odsetki}"/></td></tr>
</c:forEach></c:forEach></table>
</c:if>
<p><html:link action="/ZaswiadczenieAction?reqCode=listaSzablonowWydrukuWyplatKlienta">Szablony zaświadczeń o wypłatach</html:link></p>
