<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Nowe usługi - wybór usług">
<stripes:layout-component name="tresc">
<c:set var="dec" value="${actionBean.decyzja}"/>
<p>Decyzja: <c:out value="${dec.urzNr}"/> z dnia <fmt:formatDate value="${dec.dataPodjecia}" pattern="dd.MM.yyyy"/>, klient: <c:out value="${dec.osoba.imie} ${dec.osoba.nazwisko}"/></p>
<c:if test="${not empty actionBean.informacjeORodzinie}"><p>Liczba członków rodziny: ${actionBean.informacjeORodzinie.liczbaCzlonkow}, dochód rodziny: ${actionBean.informacjeORodzinie.dochodRodziny}, procent kryterium: ${actionBean.informacjeORodzinie.procentKryterium}</p></c:if>
<stripes:form beanclass="pl.ixranix.pomost.action.swiadczenia.uslugi.NoweSwiadczenieActionBean">
<stripes:hidden name="decyzja" value="${dec.idDecyzji}"/>
<table>
<tr><th>Świadczeniobiorca</th><td><stripes:select name="swiadczeniobiorca"><stripes:option value="${dec.osoba.idOsoby}"><c:out value="${dec.osoba.imie} ${dec.osoba.nazwisko}"/></stripes:option>
<c:forEach items="${dec.wniosek.swiadczeniaNaWniosku}" var="ws"><c:if test="${not empty ws.osoba and ws.osoba.idOsoby != dec.osoba.idOsoby}"><stripes:option value="${ws.osoba.idOsoby}"><c:out value="${ws.osoba.imie} ${ws.osoba.nazwisko}"/></stripes:option></c:if></c:forEach></stripes:select></td></tr>
<tr><th>Usługi z wniosku</th><td><c:forEach items="${dec.wniosek.swiadczeniaNaWniosku}" var="ws"><c:if test="${not empty ws.kodTT}"><stripes:checkbox name="uslugi" value="${ws.kodTT}"/> <c:out value="${ws.kodTT.zasilekBean.opisDoBox}" default="${ws.kodTT}"/><br></c:if></c:forEach></td></tr>
<tr><th>Inna usługa</th><td><stripes:select name="uslugi"><stripes:option value=""/><stripes:options-enumeration enum="pl.ixranix.pomost.orm.Swiadczenie.Kod" label="zasilekBean.opisDoBox"/></stripes:select></td></tr>
<tr><th>Harmonogramy dalszych usług</th><td><c:forEach items="INNY,TAKI_SAM,TYLKO_PIERWSZE,BEZ_HARMONOGRAMOW" var="u" varStatus="ui"><stripes:radio name="ustalanieDalszychHarmonogramow" value="${u}"/> ${fn:split('inny dla każdej usługi,taki sam jak pierwszej,tylko dla pierwszej,bez harmonogramów', ',')[ui.index]}<br></c:forEach></td></tr>
</table>
<p><stripes:submit name="wyswietlKrokHarmonogramUslugi" value="Dalej: harmonogramy"/> <stripes:submit name="wyswietlSzczegolowyKrokHarmonogramUslugi" value="Dalej: harmonogramy szczegółowe"/>
<stripes:submit name="dodaj" value="Dodaj usługi bez harmonogramów"/></p>
</stripes:form>
<p><stripes:link beanclass="pl.ixranix.pomost.action.decyzje.DecyzjaDispatchActionBean" event="pokaz"><stripes:param name="decyzja" value="${dec.idDecyzji}"/>Powrót do decyzji</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
