<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<%-- Formularz zbioru centralnego: /PrepareZbCentrXmlAction prowadzi do /ZbCentrXmlAction (sprawdza formularz),
     /ZbCentrXml2Action generuje sam, z wyborem świadczeń. --%>
<c:set var="sciezka" value="${requestScope['org.apache.struts.action.mapping.instance'].path}"/>
<c:set var="zWyborem" value="${sciezka == '/ZbCentrXml2Action' or sciezka == '/ZbCentrXml2WydrukBledowAction'}"/>
<h2>Zbiór centralny (XML)</h2>
<html:form action="${zWyborem ? '/ZbCentrXml2Action' : '/ZbCentrXmlAction'}">
<html:hidden property="reqCode" value="generujZbior"/>
<p><label>Rok <html:text property="rok"/></label>
<label>Kwartał <html:select property="kwartal"><html:option value="1">I</html:option><html:option value="2">II</html:option><html:option value="3">III</html:option><html:option value="4">IV</html:option></html:select></label></p>
<p><label>Data utworzenia <html:text property="dataUtworzenia"/></label> <label>Data wykonania <html:text property="dataWykonania"/></label></p>
<p><label>Odpłatność <html:select property="dodajOdplatnosc">
<html:option value="">nie doliczaj</html:option>
<html:option value="w">dolicz do środków własnych</html:option>
<html:option value="c">dolicz do środków centralnych</html:option>
</html:select></label></p>
<h3>Kwoty świadczeń w kwartałach roku <c:out value="${sprawozdanieForm.rokRB}"/></h3>
<html:hidden property="rokRB"/>
<p><label>I <html:text property="wartoscSwiKw1"/></label> <label>II <html:text property="wartoscSwiKw2"/></label>
<label>III <html:text property="wartoscSwiKw3"/></label> <label>IV <html:text property="wartoscSwiKw4"/></label></p>
<h3>Liczba pracowników socjalnych według wykształcenia</h3>
<p><label>wyższe <html:text property="liczbaPracSocWyzsze"/></label> <label>pomaturalne <html:text property="liczbaPracSocPomaturalne"/></label>
<label>pozostałe <html:text property="liczbaPracSocPozostale"/></label> <label>brak danych <html:text property="liczbaPracSocBrakDanych"/></label></p>
<p><label>Źródło świadczeń <html:select property="zrodloSwiadczen">
<html:option value="">wszystkie</html:option>
<html:option value="ops">ośrodka pomocy</html:option>
<html:option value="pcpr">PCPR</html:option>
<c:if test="${zWyborem}"><html:option value="-">wybrane poniżej</html:option></c:if>
</html:select></label></p>
<c:if test="${zWyborem and not empty listaZasilkow}">
<table>
<tr><th>Świadczenie</th><th>Wybrane</th></tr>
<c:forEach items="${listaZasilkow}" var="zasilek" varStatus="i">
<tr><td><c:out value="${zasilek.kod}"/> <c:out value="${zasilek.opisDoBox}"/></td>
<td><select name="zaznaczoneSwiad"><option value="1"<c:if test="${sprawozdanieForm.zaznaczoneSwiad[i.index] == '1'}"> selected</c:if>>tak</option><option value="0"<c:if test="${sprawozdanieForm.zaznaczoneSwiad[i.index] != '1'}"> selected</c:if>>nie</option></select></td></tr>
</c:forEach>
</table>
</c:if>
<p><html:submit value="Generuj zbiór"/></p>
</html:form>
<p><a href="<c:url value="/listaSprawozdan.do?reqCode=listaSprawozdan"/>">Lista sprawozdań</a></p>
