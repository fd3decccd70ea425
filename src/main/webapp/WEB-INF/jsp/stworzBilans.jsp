<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Bilans świadczeń</h2>
<html:form action="/wydrukiZbiorcze">
<html:hidden property="reqCode" value="listaSwiadczen"/>
<table>
<tr><td>Świadczenia od</td><td><html:text property="dataOd"/> do <html:text property="dataDo"/></td></tr>
<tr><td>Listy wypłat od</td><td><html:text property="ldataOd"/> do <html:text property="ldataDo"/></td></tr>
<tr><td>Realizacja od</td><td><html:text property="dataRealOd"/> do <html:text property="dataRealDo"/></td></tr>
<tr><td>Rejon</td><td><html:select property="rejon"><html:option value="">wszystkie</html:option>
<c:forEach var="s" items="${REJON}"><html:option value="${s.kod}"><c:out value="${s.tekst}"/></html:option></c:forEach></html:select></td></tr>
<tr><td>Grupa pracowników</td><td><html:select property="grupaPracownikow"><html:option value="">wszystkie</html:option>
<c:forEach var="s" items="${grupyPrac}"><html:option value="${s.kod}"><c:out value="${s.tekst}"/></html:option></c:forEach></html:select></td></tr>
<tr><td>Pracownik</td><td><html:select property="pracow"><html:option value="">wszyscy</html:option>
<c:forEach var="p" items="${pracownicy}"><html:option value="${p.idPracownika}"><c:out value="${p.nazwisko} ${p.imie}"/></html:option></c:forEach></html:select></td></tr>
<tr><td>Podmiot realizujący</td><td><html:select property="idPodmiotuGsp"><html:option value="">wszystkie</html:option>
<c:forEach var="p" items="${listaPodmiotow}"><html:option value="${p.idPodmiotu}"><c:out value="${p.nazwa}"/></html:option></c:forEach></html:select></td></tr>
<tr><td>Zwroty należności</td><td>
<label><input type="radio" name="zwrotyNale" value="brak" checked>nie uwzględniaj</label>
<label><input type="radio" name="zwrotyNale" value="zapl">od zaplanowanych</label>
<label><input type="radio" name="zwrotyNale" value="real">od zrealizowanych</label></td></tr>
<tr><td>Usamodzielnienia osobno</td><td><html:select property="rozdzielWywiad8"><html:option value="0">nie</html:option><html:option value="1">tak</html:option></html:select></td></tr>
<tr><td>Korekty list</td><td><html:select property="korekty"><html:option value="+">uwzględnij</html:option><html:option value="nie_uwzgledniaj">nie uwzględniaj</html:option></html:select></td></tr>
<tr><td>Tylko wyszukane osoby</td><td><html:checkbox property="bracWyszukane" value="1"/></td></tr>
<tr><td>Pokaż ilości świadczeń</td><td><html:checkbox property="ilosciPokaz" value="true"/></td></tr>
</table>
<c:if test="${not empty listaPodmiotowAktual}">
<h3>Instytucje</h3>
<c:forEach var="p" items="${listaPodmiotowAktual}"><label><html:checkbox property="podmiot.${p.idPodmiotu}" value="1"/><c:out value="${p.nazwa}"/></label><br></c:forEach>
</c:if>
<h3>Świadczenia</h3>
<p><label><html:checkbox property="parametr" value="wszystkie"/>wszystkie</label></p>
<c:forEach var="z" items="${listaZasilkow}"><label><html:checkbox property="przyznaneSwiadczeniaValue(${z.kod})" value="1"/><c:out value="${z.opisDoBox}"/></label><br></c:forEach>
<p><html:submit value="Generuj bilans"/></p>
</html:form>
<p><html:link page="/bilans.do?reqCode=bilanseLista">Lista bilansów</html:link></p>
