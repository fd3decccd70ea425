<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Rodzina</h2>
<%@ include file="/WEB-INF/jsp/klient_wspolne.jspf" %>
<c:set var="rodz" value="${sessionScope.rodzinaForm.rodzina}"/>
<c:if test="${not empty requestScope.rodziny}">
<p>Osoba nie ma rodziny. Rodziny o tym samym nazwisku:</p>
<table><tr><th>Rodzina</th><th>Adres</th><th></th></tr>
<c:forEach var="rr" items="${requestScope.rodziny}"><c:if test="${not empty rr}"><tr><td><c:out value="${rr.nazwaRodziny}"/></td><td><c:out value="${rr.miejscowosc} ${rr.ulica} ${rr.nrDomu}"/></td>
<td><c:if test="${not empty requestScope.klient}"><a href="<c:url value="/prepareAddEditRodzina.do?reqCode=dodajDoRodziny&idKlienta=${requestScope.klient.idOsoby}&idRodziny=${rr.idRodziny}"/>">Dodaj osobę do tej rodziny</a></c:if></td></tr></c:if></c:forEach></table>
<p>Albo zapisz poniżej nową rodzinę tej osoby.</p>
</c:if>
<html:form action="/prepareAddEditRodzina">
<html:hidden property="reqCode" value="saveRodzina"/>
<html:hidden property="rodzina.idRodziny"/>
<html:hidden property="idKlienta"/>
<table>
<tr><td>Nazwa rodziny</td><td><html:text property="rodzina.nazwaRodziny"/></td><td>Numer rodziny</td><td><html:text property="rodzina.numerRodziny"/></td></tr>
<tr><td>Województwo</td><td><html:text property="rodzina.wojewodztwo"/></td><td>Gmina</td><td><html:text property="rodzina.gmina"/></td></tr>
<tr><td>Miejscowość</td><td><html:text property="rodzina.miejscowosc"/></td><td>Typ miejscowości</td><td><html:select property="rodzina.typMiejscowosci"><html:option value="">--</html:option><html:option value="1">miasto</html:option><html:option value="2">wieś</html:option></html:select></td></tr>
<tr><td>Ulica</td><td><html:text property="rodzina.ulica"/></td><td>Nr domu / lokalu</td><td><html:text property="rodzina.nrDomu" size="5"/> / <html:text property="rodzina.nrLokalu" size="5"/></td></tr>
<tr><td>Kod pocztowy</td><td><html:text property="rodzina.kodPocztowy" size="6"/></td><td>Poczta</td><td><html:text property="rodzina.poczta"/></td></tr>
<tr><td>Telefon</td><td><html:text property="rodzina.telefon"/></td><td>Poziom rodziny</td><td><html:select property="rodzina.pcpr"><%@ include file="/WEB-INF/jsp/klient_poziomy.jspf" %></html:select></td></tr>
<%-- The family's own status and kind: the save sets both from what the form posts (prepareAddEdit fills neither). --%>
<tr><td>Rodzina zastępcza</td><td><input type="checkbox" name="zastepcza" value="1"<c:if test="${rodz.czyRodzinaZast == 1}"> checked</c:if>>
 rodzaj (kod) <html:text property="kodRodzajuRodzinyZastepczej" size="4" value="${rodz.rodzinaZastepcza.kodRodzRodziny}"/></td>
<td>Więcej dzieci niż dopuszcza rodzaj</td><td><html:select property="wiecejDzieci"><html:option value="0">nie</html:option><html:option value="1">tak</html:option></html:select></td></tr>
<tr><td>Rodzina wspierająca od / do</td><td><html:text property="wspierajacaDataUstanowienia" size="10"/> / <html:text property="wspierajacaDataRozwiazania" size="10"/></td>
<td>Rodzina wspierająca</td><td><html:select property="rodzina.czyWspierajaca"><html:option value="">nie ustawiono</html:option><html:option value="0">nie</html:option><html:option value="1">tak</html:option></html:select></td></tr>
</table>
<p><html:submit value="Zapisz rodzinę"/></p>
</html:form>
<c:if test="${not empty requestScope.liczbaDzieciUmieszczonych}"><p>Dzieci umieszczone: ${requestScope.liczbaDzieciUmieszczonych}, umowy rodziny zawodowej: ${requestScope.liczbaUmowZawodowa}</p></c:if>
<c:if test="${not empty rodz.idRodziny}">
<p><a href="<c:url value="/prepareAddEditKlient.do?reqCode=prepareAddKlient&typ=czlonek&idRodziny=${rodz.idRodziny}"/>">Dodaj członka rodziny</a>
 | <a href="<c:url value="/prepareAddEditKlient.do?reqCode=prepareAddKlient&typ=wnioskodawca&idRodziny=${rodz.idRodziny}"/>">Dodaj wnioskodawcę</a>
 | <a href="<c:url value="/prepareAddEditKlient.do?reqCode=prepareAddKlient&typ=odbiorca&idRodziny=${rodz.idRodziny}"/>">Dodaj odbiorcę</a>
 | <a href="<c:url value="/prepareAddEditKlient.do?reqCode=prepareAddKlient&typ=opiekun&idRodziny=${rodz.idRodziny}"/>">Dodaj opiekuna prawnego</a>
 | <a href="<c:url value="/prepareAddEditKlient.do?reqCode=prepareAddKlient&typ=dzieckoBiologiczne&idRodziny=${rodz.idRodziny}"/>">Dodaj dziecko biologiczne</a>
 | <html:link action="/czlonkowieRodziny?reqCode=prepareDodawanieIstniejacejOsoby">Dodaj osobę już zapisaną</html:link>
<c:if test="${not empty rodz.rodzinaZastepcza}"> | <a href="<c:url value="/dodajDzieckoRz.do?reqCode=prepareAddDzieckoRz&idRodzinyZastepczej=${rodz.idRodziny}"/>">Dodaj dziecko przyjmowane</a></c:if>
 | <a href="<c:url value="/rodzinaWspieraj.do?reqCode=listaRodzinWspierajacych&idRodziny=${rodz.idRodziny}"/>">Rodziny wspierające</a></p>
<h3>Członkowie rodziny</h3>
<c:set var="osoby" value="${requestScope.czlonkowie}"/><c:set var="usun" value="usunCzlonka"/>
<%@ include file="/WEB-INF/jsp/klient_osoby.jspf" %>
<h3>Wnioskodawcy</h3>
<c:set var="osoby" value="${requestScope.wnioskodawcy}"/><c:set var="usun" value="usunWnioskodawce"/>
<%@ include file="/WEB-INF/jsp/klient_osoby.jspf" %>
<h3>Odbiorcy</h3>
<c:set var="osoby" value="${requestScope.odbiorcy}"/><c:set var="usun" value="usunWnioskodawce"/>
<%@ include file="/WEB-INF/jsp/klient_osoby.jspf" %>
<h3>Opiekunowie prawni</h3>
<c:set var="osoby" value="${requestScope.opiekunowie}"/><c:set var="usun" value="usunOpiekunaPrawnego"/>
<%@ include file="/WEB-INF/jsp/klient_osoby.jspf" %>
<h3>Dzieci biologiczne</h3>
<c:set var="osoby" value="${requestScope.dzieciBiologiczne}"/><c:set var="usun" value="usunWnioskodawce"/>
<%@ include file="/WEB-INF/jsp/klient_osoby.jspf" %>
<c:if test="${not empty requestScope.byliCzlonkowie}">
<h3>Byli członkowie rodziny</h3>
<table><tr><th>Nazwisko i imię</th><th>PESEL</th><th>Przynależność od</th><th>do</th></tr>
<c:forEach var="os" items="${requestScope.byliCzlonkowie}"><tr><td><c:out value="${os.nazwisko} ${os.imie}"/></td><td><c:out value="${os.pesel}"/></td>
<td><fmt:formatDate value="${requestScope.MAP_BYLI[os.idOsoby].przynaleznoscOd}" pattern="yyyy-MM-dd"/></td><td><fmt:formatDate value="${requestScope.MAP_BYLI[os.idOsoby].przynaleznoscDo}" pattern="yyyy-MM-dd"/></td></tr></c:forEach></table>
</c:if>
</c:if>
