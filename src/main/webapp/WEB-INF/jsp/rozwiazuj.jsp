<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Rozwiązanie umieszczenia w rodzinie zastępczej</h2>
<c:set var="u" value="${umieszczenieRzForm.umieszczenieRz}"/>
<p>Dziecko: <c:out value="${przyjeteDziecko.imie} ${przyjeteDziecko.nazwisko}"/>, rodzina: <c:out value="${u.zastRodzina.nazwaRodziny}"/>, umieszczone od <c:out value="${u.dataOd}"/></p>
<html:form action="/listaUmieszczenRz">
<html:hidden property="reqCode" value="saveRozwiaz"/>
<table>
<tr><td>Data rozwiązania</td><td><html:text property="dataRozwiazania"/></td></tr>
<tr><td>Postanowienie sądu</td><td><html:select property="idOrzeczRozwiazanie"><html:option value="">-</html:option>
<c:forEach var="w" items="${u.zastRodzina.orzeczenieWyrokSadus}"><html:option value="${w.idOrzecz}"><c:out value="${w.nrSygnatury} ${w.dataOrzeczenia}"/></html:option></c:forEach></html:select></td></tr>
<tr><td>Powód</td><td><html:textarea property="powodOpis" rows="3" cols="60"/></td></tr>
<tr><td>Szablon powiadomienia</td><td><html:select property="idSzablonuRozwiazania"><html:option value="">-</html:option>
<c:forEach var="s" items="${umieszczenieRzForm.listaSzablonowPowiadomienia}"><html:option value="${s.idSzablonu}"><c:out value="${s.nazwaSzablonu}"/></html:option></c:forEach></html:select></td></tr>
</table>
<p><html:submit value="Rozwiąż"/></p>
</html:form>
