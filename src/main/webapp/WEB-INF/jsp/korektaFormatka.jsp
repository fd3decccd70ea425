<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Korekta listy wypłat</h2>
<html:form action="/korektaListy">
<html:hidden property="reqCode" value="zapiszKorekte"/>
<html:hidden property="idListy"/>
<p>Numer korekty <html:text property="numer" size="20"/> Nazwa <html:text property="nazwa" size="40"/> Data (rrrr-mm-dd) <html:text property="data" size="10"/></p>
<table border="1">
<tr><th>Lp.</th><th>Nazwisko i imię</th><th>Świadczenie</th><th>Kwota do wypłaty</th><th>Korekta kwoty własnej</th><th>Korekta kwoty zleconej</th><th>Korekta ilości</th><th>Korekta ilości (święta)</th></tr>
<c:forEach var="w" items="${sessionScope.wektor}" varStatus="i">
<tr><td>${i.count}</td><td><c:out value="${w['osobaDec.nazwisko']} ${w['osobaDec.imie']}"/></td><td><c:out value="${w['swiadczenie.nazwa']}"/></td>
<td><c:out value="${w['kwotaOstatecznaStr']}"/></td>
<td><input type="text" name="pozycjaKwotaWlasna[${i.count}]" size="8"></td><td><input type="text" name="pozycjaKwotaCentralna[${i.count}]" size="8"></td>
<td><input type="text" name="pozycjaIloscSwiadczen1[${i.count}]" size="4"></td><td><input type="text" name="pozycjaIloscSwiadczen2[${i.count}]" size="4"></td></tr>
</c:forEach>
</table>
<c:if test="${empty sessionScope.wektor}"><p>Nie wybrano pozycji do korekty.</p></c:if>
<p><html:submit value="Zapisz korektę"/></p>
</html:form>
