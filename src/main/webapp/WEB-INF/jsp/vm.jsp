<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<%-- Shown by the social contract actions (umowaForm) and the property statement actions (oswiadczenieForm). --%>
<c:set var="formularz" value="${requestScope['org.apache.struts.action.mapping.instance'].name}"/>
<%@ include file="/WEB-INF/jsp/klient_wspolne.jspf" %>
<c:choose>
<c:when test="${formularz == 'umowaForm'}">
<h2>Kontrakt socjalny</h2>
<logic:present name="umowaForm" property="umowa">
<html:form action="/saveUmowa">
<html:hidden property="reqCode" value="saveUmowa"/>
<table>
<tr><td>Rodzaj umowy</td><td><html:text property="rodzajUmowy" size="4"/></td></tr>
<tr><td>Przedmiot umowy</td><td><html:text property="umowa.przedmiotUmowy" size="60"/></td></tr>
<tr><td>Data umowy (rrrr-mm-dd)</td><td><html:text property="dataUmowy" size="10"/></td></tr>
<tr><td>Data realizacji / druga</td><td><html:text property="dataRealizacji" size="10"/> <html:text property="dataRealizacji2" size="10"/></td></tr>
<tr><td>Data oceny kontraktu / druga</td><td><html:text property="dataOcenyKontraktu" size="10"/> <html:text property="dataOcenyKontraktu2" size="10"/></td></tr>
<tr><td>Kwota pożyczki</td><td><html:text property="kwotaPozyczki" size="10"/></td></tr>
<tr><td>Pracownik</td><td><html:select property="idPracownika"><html:option value="">--</html:option>
<c:forEach var="p" items="${not empty requestScope.listaPracownikow ? requestScope.listaPracownikow : sessionScope.listaPracownikow}"><html:option value="${p.idPracownika}"><c:out value="${p.nazwisko} ${p.imie}"/></html:option></c:forEach></html:select></td></tr>
<tr><td>Szablon wydruku</td><td><html:select property="idSzablonuPisma"><html:option value="">--</html:option>
<c:forEach var="s" items="${sessionScope.szablony}"><html:option value="${s.id}"><c:out value="${s.nazwa}"/></html:option></c:forEach></html:select></td></tr>
<tr><td>Przyczyny trudnej sytuacji</td><td><html:textarea property="umowa.kontraktPrzyczyny" rows="2" cols="60"/></td></tr>
<tr><td>Możliwości / ograniczenia</td><td><html:textarea property="umowa.kontraktMozliwosci" rows="2" cols="30"/> <html:textarea property="umowa.kontraktOgraniczenia" rows="2" cols="30"/></td></tr>
<tr><td>Cele główne / szczegółowe</td><td><html:textarea property="umowa.kontraktCeleGlowne" rows="2" cols="30"/> <html:textarea property="umowa.kontraktCeleSzczegol" rows="2" cols="30"/></td></tr>
<tr><td>Działania</td><td><html:textarea property="umowa.kontraktDzialania" rows="2" cols="60"/></td></tr>
<tr><td>Ocena</td><td><html:textarea property="umowa.kontraktOcena" rows="2" cols="60"/></td></tr>
</table>
<h3>Działania stron</h3>
<table><tr><th>Lp.</th><th>Działanie</th><th></th></tr>
<c:forEach var="d" items="${umowaForm.listaDzialan}" varStatus="st"><tr><td>${st.count}</td><td><c:out value="${d}"/></td>
<td><a href="<c:url value="/umowa.do?reqCode=prepareEditDzialanieTemp&idDzialania=${st.index}"/>">Edytuj</a> <a href="<c:url value="/umowa.do?reqCode=deleteDzialanieFromLista&idDzialania=${st.index}"/>">Usuń</a></td></tr></c:forEach>
</table>
<p><html:link action="/umowa?reqCode=prepareAddDzialanie">Dodaj działanie</html:link></p>
<p><html:submit value="Zapisz kontrakt"/></p>
</html:form>
</logic:present>
<p><html:link action="/umowa?reqCode=listaUmow">Kontrakty socjalne</html:link></p>
</c:when>
<c:otherwise>
<h2>Oświadczenie o stanie majątkowym</h2>
<logic:present name="oswiadczenieForm" property="oswiadczenie">
<html:form action="/saveOswiadczenie">
<html:hidden property="reqCode" value="saveOswiadczenie"/>
<c:if test="${not empty oswiadczenieForm.oswiadczenie.osoba}"><p>Osoba: <c:out value="${oswiadczenieForm.oswiadczenie.osoba.nazwisko} ${oswiadczenieForm.oswiadczenie.osoba.imie}"/></p></c:if>
<table>
<tr><td>Wywiad</td><td><html:select property="idWywiadu"><html:option value="">--</html:option>
<c:forEach var="w" items="${requestScope.listaWywiadow}"><html:option value="${w.idWywiadu}"><c:out value="${w.numer}"/> <fmt:formatDate value="${w.dataWywiadu}" pattern="yyyy-MM-dd"/></html:option></c:forEach></html:select></td></tr>
<tr><td>Data złożenia (rrrr-mm-dd)</td><td><html:text property="dataZlozenia" size="10"/></td></tr>
<tr><td>Dom, mieszkanie</td><td><html:text property="oswiadczenie.dom" size="60"/></td></tr>
<tr><td>Gospodarstwo rolne</td><td><html:text property="oswiadczenie.gospodarstwo" size="60"/></td></tr>
<tr><td>Działki</td><td><html:text property="oswiadczenie.dzialki" size="60"/></td></tr>
<tr><td>Inne nieruchomości</td><td><html:text property="oswiadczenie.nieruchomosci" size="60"/></td></tr>
<tr><td>Samochody</td><td><html:text property="oswiadczenie.samochody" size="60"/></td></tr>
<tr><td>Maszyny</td><td><html:text property="oswiadczenie.maszyny" size="60"/></td></tr>
<tr><td>Inne ruchomości</td><td><html:text property="oswiadczenie.inneRuchomosci" size="60"/></td></tr>
<tr><td>Zasoby pieniężne</td><td><html:text property="oswiadczenie.zasobyPieniezne" size="60"/></td></tr>
<tr><td>Przedmioty wartościowe</td><td><html:text property="oswiadczenie.zasobyPrzedmioty" size="60"/></td></tr>
<tr><td>Inne</td><td><html:text property="oswiadczenie.inne" size="60"/></td></tr>
</table>
<p><html:submit value="Zapisz"/></p>
</html:form>
</logic:present>
<p><html:link action="/listaWywiadow?reqCode=lista&rodzajWywiadow=OSW_M">Oświadczenia majątkowe</html:link></p>
</c:otherwise>
</c:choose>
