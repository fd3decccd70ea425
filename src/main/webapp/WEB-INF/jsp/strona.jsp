<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Decyzja w sprawie należności</h2>
<html:form action="/saveDecyzjaWsNaleznosci">
<html:hidden property="reqCode" value="save"/>
<p>Rodzaj decyzji <html:select property="decyzjaWsNaleznosci.typ"><html:option value="1">o zwrocie należności</html:option>
<html:option value="2">o rozłożeniu na raty lub odroczeniu terminu</html:option><html:option value="3">o umorzeniu należności</html:option></html:select>
 Numer <html:text property="decyzjaWsNaleznosci.numer" size="20"/> Data (rrrr-mm-dd) <html:text property="data" size="10"/></p>
<p>Należność <html:select property="idNaleznosci"><html:option value="">--</html:option>
<c:forEach var="n" items="${sessionScope.listaNaleznosci}"><html:option value="${n.id}"><fmt:formatDate value="${n.dataRejestracji}" pattern="yyyy-MM-dd"/> <c:out value="${n.kwotaNaleznosci} ${n.opis}"/></html:option></c:forEach></html:select></p>
<p>Umorzenie: kwota własna <html:text property="decyzjaWsNaleznosci.kwotaUmorzeniaWl" size="10"/> kwota zlecona <html:text property="decyzjaWsNaleznosci.kwotaUmorzeniaCe" size="10"/></p>
<p>Wzorzec <html:select property="idWzoruDecyzji"><html:option value="">--</html:option>
<c:forEach var="w" items="${sessionScope.wzorce}"><html:option value="${w.idWzorca}"><c:out value="${w.opis}"/></html:option></c:forEach></html:select>
 Szablon wydruku <html:select property="idSzablonu"><html:option value="">--</html:option>
<c:forEach var="s" items="${sessionScope.szablony}"><html:option value="${s.id}"><c:out value="${s.nazwa}"/></html:option></c:forEach></html:select></p>
<p>Podstawa prawna<br><html:textarea property="decyzjaWsNaleznosci.podstawaPrawna" rows="3" cols="80"/></p>
<p>Uzasadnienie<br><html:textarea property="decyzjaWsNaleznosci.uzasadnienie" rows="4" cols="80"/></p>
<p>Pouczenie<br><html:textarea property="decyzjaWsNaleznosci.pouczenie" rows="3" cols="80"/></p>
<p>Uwagi<br><html:textarea property="decyzjaWsNaleznosci.uwagi" rows="2" cols="80"/></p>
<p><html:submit value="Zapisz"/></p>
</html:form>
<p><html:link action="/listaNaleznosci?reqCode=prepareListaNaleznosciOsoby">Należności klienta</html:link></p>
