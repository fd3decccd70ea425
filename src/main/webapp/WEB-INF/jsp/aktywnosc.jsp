<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="af" value="${requestScope.aktywnoscForm}"/>
<h2>Aktywność pracowników</h2>
<form action="${ctx}/aktywnosc.do" method="post">
<input type="hidden" name="reqCode" value="pokazAktywnosc"/>
<table>
<tr><td>Pracownik</td><td><select name="idPracownika"><option value="">wszyscy</option>
<c:forEach var="pr" items="${pracownicy}"><option value="${pr.idPracownika}"<c:if test="${af.idPracownika == pr.idPracownika}"> selected</c:if>><c:out value="${pr.nazwisko} ${pr.imie} (${pr.login})"/></option></c:forEach>
</select></td></tr>
<tr><td>Data od (rrrr-mm-dd)</td><td><input type="text" name="dataOd" value="<c:out value='${af.dataOd}'/>"/></td></tr>
<tr><td>Data do (rrrr-mm-dd)</td><td><input type="text" name="dataDo" value="<c:out value='${af.dataDo}'/>"/></td></tr>
<tr><td>Rodzaj operacji</td><td>
<c:forEach var="op" items="${fn:split('wszystkie:wszystkie,zapis:zapis,skasowanie:skasowanie,edycja:edycja pozycji', ',')}">
<c:set var="klucz" value="${fn:substringBefore(op, ':')}"/>
<label><input type="checkbox" name="typOperacjiValue(${klucz})" value="tak"<c:if test="${af.typOperacji[klucz] == 'tak'}"> checked</c:if>/><c:out value="${fn:substringAfter(op, ':')}"/></label>
</c:forEach></td></tr>
<tr><td>Obiekt</td><td>
<c:forEach var="ob" items="${fn:split('wszystkie:wszystkie,osoba:osoba,rodzina:rodzina,wniosek:wniosek,wywiad:wywiad,decyzja:decyzja,lista:lista,podmiot:podmiot', ',')}">
<c:set var="klucz" value="${fn:substringBefore(ob, ':')}"/>
<label><input type="checkbox" name="rodzajObiektuValue(${klucz})" value="tak"<c:if test="${af.rodzajObiektu[klucz] == 'tak'}"> checked</c:if>/><c:out value="${fn:substringAfter(ob, ':')}"/></label>
</c:forEach></td></tr>
<tr><td>Sortuj</td><td><select name="sortBy">
<option value="czas"<c:if test="${af.sortBy == 'czas'}"> selected</c:if>>wg czasu</option>
<option value="pracownik"<c:if test="${af.sortBy == 'pracownik'}"> selected</c:if>>wg pracownika</option>
<option value="typ"<c:if test="${af.sortBy == 'typ'}"> selected</c:if>>wg rodzaju operacji</option>
</select> <select name="sortOrder"><option value="desc">malejąco</option><option value="asc"<c:if test="${af.sortOrder == 'asc'}"> selected</c:if>>rosnąco</option></select></td></tr>
<tr><td>Strona</td><td><input type="text" name="pageNumber" value="<c:out value='${af.pageNumber}'/>"/>
<c:if test="${not empty pager}"> (strona ${pager.current} z ${pager.iloscStron}, operacji: ${pager.listTotalSize})</c:if></td></tr>
</table>
<input type="submit" value="Pokaż"/>
</form>
<c:if test="${not empty aktywnosci}">
<table border="1">
<tr><th>Czas</th><th>Pracownik</th><th>Operacja</th><th>Nazwa</th><th>Opis</th><th>Dotyczy</th></tr>
<c:forEach var="a" items="${aktywnosci}">
<tr><td><c:out value="${a.czas}"/></td><td><c:out value="${a.pracownik.login}"/></td><td><c:out value="${a.typ}"/></td>
<td><c:out value="${a.nazwa}"/></td><td><c:out value="${a.opis}"/></td>
<td><c:if test="${not empty a.osoba}">osoba: <c:out value="${a.osoba.nazwisko} ${a.osoba.imie}"/> </c:if>
<c:if test="${not empty a.decyzja}">decyzja: <c:out value="${a.decyzja.urzNr}"/> </c:if>
<c:if test="${not empty a.wniosek}">wniosek: <c:out value="${a.wniosek.nrWniosku}"/> </c:if>
<c:if test="${not empty a.wywiad}">wywiad: <c:out value="${a.wywiad.numer}"/> </c:if>
<c:if test="${not empty a.lista}">lista: <c:out value="${a.lista.numer}"/> </c:if>
<c:if test="${not empty a.podmiot}">podmiot: <c:out value="${a.podmiot.nazwa}"/></c:if></td></tr>
</c:forEach>
</table>
</c:if>
<c:if test="${not empty pager and empty aktywnosci}"><p>Brak operacji.</p></c:if>
