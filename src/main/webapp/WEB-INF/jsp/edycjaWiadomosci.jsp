<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="pf" value="${requestScope.pocztaForm}"/>
<c:set var="w" value="${pf.wiadomosc}"/>
<h2>Wiadomość <c:out value="${w.rodzajDokStr}"/></h2>
<form action="${ctx}/poczta.do" method="post" enctype="multipart/form-data">
<c:set var="pokazane" value=",nadawca,odbiorca,nrDokumentu,nrDokPowiaz,idKorelacji,obszarZSkod,wiadomoscTrescStr,wymagaUrzPotw,"/>
<%@ include file="/WEB-INF/jsp/poczta_wspolne.jspf" %>
<table>
<tr><td>Nadawca</td><td><input type="text" name="wiadomosc.nadawca" value="<c:out value='${w.nadawca}'/>"/></td></tr>
<tr><td>Odbiorca</td><td><input type="text" name="wiadomosc.odbiorca" value="<c:out value='${w.odbiorca}'/>"/>
 <button type="submit" name="reqCode" value="prepareSzukajAdresataWiadomosc">Szukaj adresata</button></td></tr>
<tr><td>Nr dokumentu</td><td><input type="text" name="wiadomosc.nrDokumentu" value="<c:out value='${w.nrDokumentu}'/>"/></td></tr>
<tr><td>Nr dokumentu powiązanego</td><td><input type="text" name="wiadomosc.nrDokPowiaz" value="<c:out value='${w.nrDokPowiaz}'/>"/></td></tr>
<tr><td>Id korelacji</td><td><input type="text" name="wiadomosc.idKorelacji" value="<c:out value='${w.idKorelacji}'/>"/></td></tr>
<tr><td>Obszar (kod)</td><td><input type="text" name="wiadomosc.obszarZSkod" value="<c:out value='${w.obszarZSkod}'/>"/></td></tr>
<tr><td>Wymaga urzędowego potwierdzenia</td><td><select name="wiadomosc.wymagaUrzPotw"><option value="false">nie</option><option value="true"<c:if test="${w.wymagaUrzPotw}"> selected</c:if>>tak</option></select></td></tr>
<tr><td>Rodzaj pisma</td><td><select name="rodzajPismaOgolnego"><option value="pismo">pismo</option></select></td></tr>
<tr><td>Dotyczy osoby</td><td><c:if test="${not empty w.osobaDotyczy}"><c:out value="${w.osobaDotyczy.nazwisko} ${w.osobaDotyczy.imie}"/></c:if></td></tr>
<tr><td>Status</td><td><c:out value="${w.lokalnyStatus}"/></td></tr>
<tr><td>Treść (XML)</td><td><textarea name="wiadomosc.wiadomoscTrescStr" rows="15" cols="100"><c:out value="${w.wiadomoscTrescStr}"/></textarea></td></tr>
<tr><td>Załącznik</td><td><input type="file" name="zalacznik1"/></td></tr>
<tr><td>Podpisana wiadomość z pliku</td><td><input type="file" name="pliczekPodpisany"/> <label><input type="checkbox" name="podpisanaWiadomoscWczytana" value="tak"/>wczytaj podpisaną wiadomość z pliku</label></td></tr>
<tr><td>Po zapisie</td><td><select name="poZapisie"><option value="">pokaż listę wiadomości</option><option value="kryptograf">podpisz kryptografem</option></select></td></tr>
</table>
<button type="submit" name="reqCode" value="zapiszWiadomosc">Zapisz</button>
</form>
<c:if test="${not empty w.idWiadomosci}">
<c:if test="${w.rodzajDok == 35}"><p><a href="${ctx}/poczta.do?reqCode=przetworzWiadomosc&amp;idWiadomosci=${w.idWiadomosci}">Treść ZS-6</a></p></c:if>
<c:if test="${w.rodzajDok == 63}"><p><a href="${ctx}/poczta.do?reqCode=przetworzWiadomosc&amp;idWiadomosci=${w.idWiadomosci}">Treść pisma ogólnego</a></p></c:if>
<table border="1"><tr><th>Załącznik</th><th>Format</th><th></th></tr>
<c:forEach var="z" items="${w.zalaczniki}">
<tr><td><c:out value="${z.nazwa}"/></td><td><c:out value="${z.format}"/></td>
<td><a href="${ctx}/poczta.do?reqCode=zapisZalacznika&amp;idZalacznika=${z.idWiadomoscZalacznik}">Zapisz</a>
 <a href="${ctx}/poczta.do?reqCode=edytujZalacznik&amp;idZalacznika=${z.idWiadomoscZalacznik}">Pokaż</a>
 <a href="${ctx}/poczta.do?reqCode=skasujZalacznik&amp;idZalacznika=${z.idWiadomoscZalacznik}">Usuń</a></td></tr>
</c:forEach>
</table>
<p><a href="${ctx}/poczta.do?reqCode=podpiszKryptografem1&amp;wiadomosc.idWiadomosci=${w.idWiadomosci}">Podpisz kryptografem</a>
 | <a href="${ctx}/poczta.do?reqCode=wyslijWiadomosc&amp;idWiadomosci=${w.idWiadomosci}">Wyślij</a></p>
</c:if>
<p><a href="${ctx}/poczta.do?reqCode=listaWiadomosci">Lista wiadomości</a></p>
