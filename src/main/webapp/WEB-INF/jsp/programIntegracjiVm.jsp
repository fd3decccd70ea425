<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Indywidualny program integracji</h2>
<%@ include file="/WEB-INF/jsp/klient_wspolne.jspf" %>
<logic:present name="wywiadForm" property="programIntegracji">
<html:form action="/saveProgramIntegracji">
<html:hidden property="reqCode" value="saveProgramIntegracji"/>
<table>
<tr><td>Numer</td><td><html:text property="programIntegracji.numer"/></td></tr>
<tr><td>Nr umowy</td><td><html:text property="programIntegracji.nrUmowy"/></td></tr>
<tr><td>Data zawarcia / ważności umowy (rrrr-mm-dd)</td><td><html:text property="programIntegracji.dataZawarciaUmowyStr" size="10"/> <html:text property="programIntegracji.dataWaznosciUmowyStr" size="10"/></td></tr>
<tr><td>Data ubezpieczenia</td><td><html:text property="programIntegracji.dataUbezpieczenieStr" size="10"/></td></tr>
<tr><td>Opiekun programu</td><td><html:text property="programIntegracji.opiekunProgramu" size="40"/></td></tr>
<tr><td>Opis umowy</td><td><html:textarea property="programIntegracji.opisUmowy" rows="3" cols="60"/></td></tr>
<tr><td>Zakres działań ośrodka</td><td><html:textarea property="programIntegracji.zakresDzialanJops" rows="3" cols="60"/></td></tr>
<tr><td>Zakres działań osoby</td><td><html:textarea property="programIntegracji.zakresDzialanOsoby" rows="3" cols="60"/></td></tr>
<tr><td>Opinia gminy / powiatu</td><td><html:text property="programIntegracji.opiniaGminy" size="30"/> <html:text property="programIntegracji.opiniaPowiatu" size="30"/></td></tr>
<tr><td>Zakończenie realizacji: data / kod / opis</td><td><html:text property="programIntegracji.dataZakonczeniaRealizacjiStr" size="10"/> <html:text property="programIntegracji.kodZakonczeniaReal" size="3"/> <html:text property="programIntegracji.opisZakonczenia" size="40"/></td></tr>
<tr><td>Uwagi</td><td><html:text property="programIntegracji.uwagi" size="60"/></td></tr>
</table>
<logic:present name="wywiadForm" property="adres">
<h3>Adres</h3>
<table>
<tr><td>Miejscowość</td><td><html:text property="adres.miejscowosc"/></td></tr>
<tr><td>Ulica, nr domu / lokalu</td><td><html:text property="adres.ulica"/> <html:text property="adres.nrDomu" size="5"/> / <html:text property="adres.nrLokalu" size="5"/></td></tr>
<tr><td>Kod pocztowy / poczta</td><td><html:text property="adres.kodPocztowy" size="6"/> <html:text property="adres.poczta"/></td></tr>
</table>
</logic:present>
<p><html:submit value="Zapisz"/></p>
</html:form>
</logic:present>
<logic:notPresent name="wywiadForm" property="programIntegracji"><p>Nie przygotowano programu. Otwórz go z listy wywiadów klienta.</p></logic:notPresent>
<p><html:link action="/listaWywiadow?reqCode=lista">Lista wywiadów</html:link></p>
