<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="p" value="${requestScope.pracownikForm.pracownik}"/>
<h2>Parametry pracownika</h2>
<p>Pracownik: <c:out value="${p.imie} ${p.nazwisko} (${p.login})"/></p>
<%-- Zapis bierze pracownika z samych wysłanych pól: pozostałe dane pracownika idą jako ukryte. --%>
<form action="${ctx}/saveParametryPracownika.do" method="post">
<input type="hidden" name="reqCode" value="saveParametryPracownika"/>
<c:forEach var="pole" items="${fn:split('idPracownika,filia,idGrupy,nazwisko,imie,login,haslo,czyZablokowany,pdodawanieKlientow,pprzegladanieKlientow,pedycjaPracownikow,rola,email,telefon,smtp,emailUser,emailPassword,iloscNiePrawLog,ilLogPozDoZabl,wyksztalcenie,wyksztalcenieP,wyksztalcenieU,kurs,stazDzieci,stazRodzina,wladzaRodzicielska,wypelniaObowiazekAlim,skazany,postepowanie,typ,typUmowy,zatrudnionyPrzez,stanowisko,nrBudynku,pietro,nrPokoju,smtpPort,smtpEncryption', ',')}">
<c:if test="${not empty p[pole]}"><input type="hidden" name="pracownik.${pole}" value="<c:out value='${p[pole]}'/>"/></c:if>
</c:forEach>
<c:forEach var="par" items="${p.mapaParametry}"><c:if test="${par.key != 'sortEditLista'}"><input type="hidden" name="pracownik.parametryString(${par.key})" value="<c:out value='${par.value}'/>"/></c:if></c:forEach>
<p>Sortowanie pozycji przy edycji listy wypłat:
<select name="pracownik.parametryString(sortEditLista)">
<option value="0">wg nazwiska i imienia osoby z decyzji</option>
<option value="1"<c:if test="${p.mapaParametry['sortEditLista'] == '1'}"> selected</c:if>>wg nazwiska i imienia świadczeniobiorcy</option>
</select></p>
<input type="submit" value="Zapisz"/>
</form>
