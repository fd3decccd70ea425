<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<%-- The property statement form (OswiadczenieAction, oswiadczenieForm). --%>
<%@ include file="/WEB-INF/jsp/klient_wspolne.jspf" %>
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
