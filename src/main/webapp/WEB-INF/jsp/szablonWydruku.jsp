<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<%-- A print template of decisions added or edited (SzablonWydrukuAction: szablonWydrukuForm, the categories of dictionary 179, and Postanowienie, the one the court judgments offer). --%>
<h2>Szablon wydruku decyzji</h2>
<html:form action="/szablonWydruku">
<input type="hidden" name="reqCode" value="save"/>
<c:if test="${not empty szablonWydrukuForm.szablon.id}"><html:hidden property="szablon.id"/></c:if>
<table>
<tr><td>Nazwa</td><td><html:text property="szablon.nazwa" size="60"/></td></tr>
<tr><td>Kategoria</td><td><html:select property="szablon.kategoria"><html:option value="">--</html:option><html:option value="Postanowienie">Postanowienie</html:option>
<c:forEach var="k" items="${sessionScope.KODKATEGORIISZABLONUWYDRUKU}"><html:option value="${k.tekst}"><c:out value="${k.tekst}"/></html:option></c:forEach></html:select></td></tr>
<tr><td>Przeznaczenie</td><td><html:select property="szablon.przeznaczenie"><html:option value="">każde</html:option>
<html:option value="DECYZJA">decyzja</html:option><html:option value="DECYZJA_O_ZWROCIE">decyzja o zwrocie</html:option></html:select></td></tr>
<tr><td>Widoczność</td><td><html:select property="szablon.widocznosc"><html:option value="1">aktualny</html:option><html:option value="2">archiwalny</html:option></html:select></td></tr>
<tr><td>Jednostka</td><td><html:select property="szablon.opsCzyPcpr"><html:option value="0">wszystkie</html:option><html:option value="1">OPS</html:option><html:option value="2">PCPR</html:option></html:select></td></tr>
<tr><td>Treść (HTML ze znacznikami: $decyzja.nrDecyzji, $klient.imie, $klient.nazwisko, $decyzja.zasilkiPrzyznane ...)</td>
<td><html:textarea property="szablon.tresc" rows="20" cols="100"/></td></tr>
<tr><td>Styl (CSS)</td><td><html:textarea property="szablon.css" rows="4" cols="100"/></td></tr>
</table>
<p><html:submit value="Zapisz"/></p>
</html:form>
<p><html:link action="/szablonWydruku?reqCode=lista">Szablony wydruków decyzji</html:link></p>
