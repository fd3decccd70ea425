<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="pf" value="${requestScope.pocztaForm}"/>
<h2>Poczta CSiZS - wiadomości<c:if test="${not empty sessionScope.LISTA_WIADOMOSCI_IMIE_NAZWISKO_KLIENTA}"> klienta <c:out value="${sessionScope.LISTA_WIADOMOSCI_IMIE_NAZWISKO_KLIENTA}"/></c:if></h2>
<c:if test="${not empty KOMUNIKAT}"><p>Komunikat: <c:out value="${KOMUNIKAT}"/></p></c:if>
<c:if test="${not empty POBRANO_WIADOMOSC}"><p>Pobrano wiadomość.</p></c:if>
<c:if test="${not empty POBRANO_POTWIERDZENIE}"><p>Pobrano potwierdzenie.</p></c:if>
<c:if test="${not empty POZOSTALO_WIADOMOSCI}"><p>Pozostało wiadomości do pobrania: <c:out value="${POZOSTALO_WIADOMOSCI}"/></p></c:if>
<p><a href="${ctx}/poczta.do?reqCode=prepareNowaWiadomosc">Nowa wiadomość</a>
 | <a href="${ctx}/poczta.do?reqCode=odbierzWiadomosc">Odbierz wiadomość</a>
<c:if test="${not empty sessionScope.WIADOMOSC_DO_PRZYPISANIA and not empty sessionScope.klientPasek}"> | <a href="${ctx}/poczta.do?reqCode=przypiszKlientaWiadomosci">Przypisz wiadomość wybranemu klientowi</a></c:if></p>
<form action="${ctx}/poczta.do" method="get">
<input type="hidden" name="reqCode" value="listaWiadomosci"/>
Status lokalny: <select name="szukanieWiadomosciStatusLokalny"><option value="">wszystkie</option>
<c:forEach var="st" items="${fn:split('nowa,podpisana,wysłana,odebrana,do potwierdzenia,potwierdzona,potw. odebrania,przekierowana', ',')}"><option<c:if test="${pf.szukanieWiadomosciStatusLokalny == st}"> selected</c:if>><c:out value="${st}"/></option></c:forEach>
</select>
Status: <input type="text" name="szukanieWiadomosciStatusEmpatia" value="<c:out value='${pf.szukanieWiadomosciStatusEmpatia}'/>" size="6"/>
Ile pokazać: <input type="text" name="szukanieWiadomosciIlePokazac" value="<c:out value='${pf.szukanieWiadomosciIlePokazac}'/>" size="4"/>
<input type="submit" value="Szukaj"/>
</form>
<table border="1">
<tr><th>Data</th><th>Rodzaj</th><th>Nadawca</th><th>Odbiorca</th><th>Nr dokumentu</th><th>Dotyczy</th><th>Status lokalny</th><th>Status</th><th></th></tr>
<c:forEach var="w" items="${LISTA_WIADOMOSCI}">
<tr><td><c:out value="${w.dataWiadomosciStr}"/></td><td><c:out value="${w.rodzajDokStr}"/></td>
<td><c:out value="${w.nadawca}"/></td><td><c:out value="${w.odbiorca}"/></td><td><c:out value="${w.nrDokumentu}"/></td>
<td><c:if test="${not empty w.osobaDotyczy}"><c:out value="${w.osobaDotyczy.nazwisko} ${w.osobaDotyczy.imie}"/></c:if></td>
<td><c:out value="${w.lokalnyStatus}"/></td><td><c:out value="${w.statusWiadom}"/></td>
<td><a href="${ctx}/poczta.do?reqCode=przetworzWiadomosc&amp;idWiadomosci=${w.idWiadomosci}">Pokaż</a>
 <a href="${ctx}/poczta.do?reqCode=przetworzXSLem&amp;idWiadomosci=${w.idWiadomosci}">Podgląd</a>
 <a href="${ctx}/poczta.do?reqCode=edytujWiadomosc&amp;idWiadomosci=${w.idWiadomosci}">Edytuj</a>
 <a href="${ctx}/poczta.do?reqCode=zapiszDoPodpisu&amp;idWiadomosci=${w.idWiadomosci}">Zapisz do podpisu</a>
 <a href="${ctx}/poczta.do?reqCode=wyslijWiadomosc&amp;idWiadomosci=${w.idWiadomosci}">Wyślij</a>
 <a href="${ctx}/poczta.do?reqCode=prepareNowaWiadomosc&amp;idWiadomosciOdpowiadanej=${w.idWiadomosci}">Odpowiedz</a>
 <a href="${ctx}/poczta.do?reqCode=prepareNowaWiadomosc&amp;idWiadomosciPrzekierowywanej=${w.idWiadomosci}">Przekieruj</a>
 <a href="${ctx}/listaKlientowFiltr.do?reqCode=searchKlient&amp;idWiadomoscDoPrzypisania=${w.idWiadomosci}">Przypisz klienta</a>
 <a href="${ctx}/poczta.do?reqCode=ukryjWiadomosc&amp;idWiadomosci=${w.idWiadomosci}">Do kosza</a>
 <form action="${ctx}/poczta.do" method="post"><input type="hidden" name="reqCode" value="odrzucWiadomosc"/><input type="hidden" name="idWiadomosci" value="${w.idWiadomosci}"/>Powód: <input type="text" name="tresc"/><input type="submit" value="Odrzuć"/></form>
 <c:forEach var="z" items="${w.zalaczniki}"><br/>Załącznik <c:out value="${z.nazwa}"/>:
  <a href="${ctx}/poczta.do?reqCode=zapisZalacznika&amp;idZalacznika=${z.idWiadomoscZalacznik}">zapisz</a>
  <a href="${ctx}/poczta.do?reqCode=podgladZalacznika&amp;idZalacznika=${z.idWiadomoscZalacznik}">podgląd</a>
  <a href="${ctx}/poczta.do?reqCode=edytujZalacznik&amp;idZalacznika=${z.idWiadomoscZalacznik}">pokaż</a></c:forEach></td></tr>
</c:forEach>
<c:if test="${empty LISTA_WIADOMOSCI}"><tr><td colspan="9">Brak wiadomości.</td></tr></c:if>
</table>
