<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Pobyt w placówce</h2>
<c:set var="f" value="${pobytPOWForm}"/>
<p>Osoba: <c:out value="${f.osoba.imie} ${f.osoba.nazwisko}"/> <c:out value="${f.osoba.pesel}"/></p>
<html:form action="/savePobytPOW">
<html:hidden property="reqCode" value="savePobyt"/>
<table>
<tr><td>Placówka</td><td><html:select property="idDps"><html:option value="">-</html:option>
<c:forEach var="d" items="${listaDPS}"><html:option value="${d.idPodmiotu}"><c:out value="${d.nazwa}"/></html:option></c:forEach></html:select></td></tr>
<tr><td>Pobyt od</td><td><html:text property="dataOd"/> do <html:text property="dataDo"/></td></tr>
<tr><td>Status pobytu</td><td><html:select property="pobytDps.status"><html:option value="">-</html:option>
<c:forEach var="s" items="${LISTA_STATUS_POBYTU}"><html:option value="${s.kod}"><c:out value="${s.tekst}"/></html:option></c:forEach></html:select></td></tr>
<tr><td>Informacje o pobycie</td><td><html:textarea property="infoNtPobytu" rows="3" cols="60" value="${empty f.infoNtPobytu ? f.pobytDps.dodatkoweInformacje : f.infoNtPobytu}"/></td></tr>
<tr><td>Przerwa od</td><td><html:text property="przerwaOd"/> do <html:text property="przerwaDo"/></td></tr>
<tr><td>Powód przerwy</td><td><html:select property="powodPrzerwy"><html:option value="0">samowolne opuszczenie</html:option><html:option value="1">nieusprawiedliwiona nieobecność</html:option><html:option value="2">orzeczenie</html:option></html:select></td></tr>
</table>
<p><html:submit value="Zapisz"/></p>
</html:form>
<c:if test="${not empty listaPobytow}">
<h3>Przerwy w pobycie</h3>
<table border="1">
<tr><th>Przerwa od</th><th>Przerwa do</th><th>Powód</th></tr>
<c:forEach var="id" items="${listaPobytow}"><tr><td><c:out value="${f.mprzerwaOd[id]}"/></td><td><c:out value="${f.mprzerwaDo[id]}"/></td><td><c:out value="${f.mpowodPrzerwy[id]}"/></td></tr></c:forEach>
</table>
</c:if>
<p><a href="<c:url value="/pobytPOW.do?reqCode=listaPobytow"><c:param name="idKlienta" value="${f.osoba.idOsoby}"/></c:url>">Lista pobytów</a></p>
