<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="f" value="${sessionScope.podmiotGospForm}"/>
<c:set var="p" value="${f.podmiotGosp}"/>
<jsp:useBean id="typy" class="pl.ixranix.pomost.util.PodmiotGospUtils"/>
<h2>Podmiot</h2>
<form action="${ctx}/podmiot.do" method="post">
<c:if test="${not empty p.idPodmiotu}"><input type="hidden" name="podmiotGosp.idPodmiotu" value="${p.idPodmiotu}"/></c:if>
<table>
<tr><td>Typ</td><td><select name="podmiotGosp.typ"><c:forEach var="t" items="${typy.orderListaTypowPodmGosp}"><option value="${t}"<c:if test="${t == p.typ}"> selected</c:if>><c:out value="${typy.mapaTypowPodmGosp[t]}"/></option></c:forEach></select></td></tr>
<c:forEach var="pole" items="${fn:split('nazwa:Nazwa,nip:NIP,regon:REGON,teryt:TERYT,miejscowosc:Miejscowość,kodPocztowy:Kod pocztowy,poczta:Poczta,ulica:Ulica,nrDomu:Nr domu,nrLokalu:Nr lokalu,gmina:Gmina,telefon:Telefon,email:E-mail,bank:Bank,nrKonta:Nr konta,uwagi:Uwagi', ',')}">
<c:set var="nazwa" value="${fn:substringBefore(pole, ':')}"/>
<tr><td><c:out value="${fn:substringAfter(pole, ':')}"/></td><td><input type="text" name="podmiotGosp.${nazwa}" value="<c:out value='${p[nazwa]}'/>" size="50"/></td></tr>
</c:forEach>
<tr><td>Województwo (kod)</td><td><input type="text" name="podmiotGosp.wojewodztwo" value="<c:out value='${p.wojewodztwo}'/>" size="4"/>
<button type="submit" name="reqCode" value="loadPowiaty">Wczytaj powiaty</button></td></tr>
<tr><td>Powiat</td><td><select name="powiat"><option value=""></option>
<c:forEach var="pw" items="${requestScope.powiaty}"><option value="${pw.idPowiatu}"<c:if test="${pw.idPowiatu == f.powiat}"> selected</c:if>><c:out value="${pw.nazwa}"/></option></c:forEach></select></td></tr>
<tr><td>Data</td><td><input type="text" name="data" value="<c:out value='${f.data}'/>"/></td></tr>
<tr><td>Współpracujący</td><td><select name="czyWspolpracujacy"><option value="1">tak</option><option value="0"<c:if test="${f.czyWspolpracujacy == '0'}"> selected</c:if>>nie</option></select></td></tr>
<tr><td>Nieaktualny</td><td><select name="podmiotGosp.nieaktualny"><option value="0">nie</option><option value="1"<c:if test="${p.nieaktualny == 1}"> selected</c:if>>tak</option></select></td></tr>
<tr><td>Nasz / obcy</td><td><input type="text" name="naszObcy" value="<c:out value='${f.naszObcy}'/>" size="4"/></td></tr>
<c:forEach var="pole" items="${fn:split('liczbaMiejsc:Ogólna liczba miejsc,liczbaMiejscDlaKobiet:Miejsca dla kobiet,liczbaMiejscDlaMezczyzn:Miejsca dla mężczyzn,liczbaMiejscDlaDzieci:Miejsca dla dzieci,liczbaWolnychMiejsc:Wolne miejsca,liczbaUmieszczonychOsob:Umieszczone osoby,kosztPobytuDps:Koszt pobytu', ',')}">
<c:set var="nazwa" value="${fn:substringBefore(pole, ':')}"/>
<tr><td><c:out value="${fn:substringAfter(pole, ':')}"/></td><td><input type="text" name="${nazwa}" value="<c:out value='${f[nazwa]}'/>"/></td></tr>
</c:forEach>
</table>
<button type="submit" name="reqCode" value="save">Zapisz</button>
</form>
<c:if test="${not empty p.idPodmiotu}">
<h3>Umowy</h3>
<table border="1">
<tr><th>Data umowy</th><th>Kwota pobytu</th><th>Usługi powszednie</th><th>Usługi świąteczne</th><th>Zakres usług</th><th></th></tr>
<c:forEach var="u" items="${requestScope.listaUmow}">
<tr><td><a href="${ctx}/podmiotUmowa.do?reqCode=prepareEditPodmiotUmowa&amp;idUmowy=${u.idUmowy}"><fmt:formatDate value="${u.dataUmowy}" pattern="yyyy-MM-dd"/></a></td>
<td><c:out value="${u.kwotaPobyt}"/></td><td><c:out value="${u.kwotaPowszednie}"/></td><td><c:out value="${u.kwotaSwiateczne}"/></td><td><c:out value="${u.zakresUslug}"/></td>
<td><a href="${ctx}/podmiotUmowa.do?reqCode=deletePodmiotUmowa&amp;idUmowy=${u.idUmowy}">Usuń</a></td></tr>
</c:forEach>
<c:if test="${empty requestScope.listaUmow}"><tr><td colspan="6">Brak umów.</td></tr></c:if>
</table>
<p><a href="${ctx}/podmiotUmowa.do?reqCode=prepareAddPodmiotUmowa&amp;idPodmiotu=${p.idPodmiotu}">Dodaj umowę</a></p>
</c:if>
<p><a href="${ctx}/podmiot.do?reqCode=listaPodmiotow">Lista podmiotów</a></p>
