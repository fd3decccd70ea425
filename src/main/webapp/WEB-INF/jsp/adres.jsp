<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Adres osoby</h2>
<%@ include file="/WEB-INF/jsp/klient_wspolne.jspf" %>
<html:form action="/klientAdresy">
<html:hidden property="reqCode" value="saveAdres"/>
<html:hidden property="idKlienta"/>
<logic:present name="adresyForm" property="adres">
<c:if test="${not empty adresyForm.adres.idAdresu}"><html:hidden property="adres.idAdresu"/><html:hidden property="adresOsoba.domyslny"/></c:if>
<table>
<tr><td>Rodzaj adresu (kod)</td><td><html:text property="adresOsoba.kodRodzajuAdresu" size="4"/></td></tr>
<tr><td>Województwo</td><td><html:text property="adres.wojewodztwo"/></td></tr>
<tr><td>Powiat / gmina</td><td><html:text property="adres.powiat"/> <html:text property="adres.gmina"/></td></tr>
<tr><td>Miejscowość</td><td><html:text property="adres.miejscowosc"/></td></tr>
<tr><td>Ulica</td><td><html:text property="adres.ulica"/></td></tr>
<tr><td>Nr domu / lokalu</td><td><html:text property="adres.nrDomu" size="5"/> / <html:text property="adres.nrLokalu" size="5"/></td></tr>
<tr><td>Kod pocztowy / poczta</td><td><html:text property="adres.kodPocztowy" size="6"/> <html:text property="adres.poczta"/></td></tr>
<tr><td>Telefon</td><td><html:text property="adres.telefon"/></td></tr>
</table>
</logic:present>
<p><html:submit value="Zapisz"/></p>
</html:form>
<logic:present name="adresyForm"><c:set var="idK" value="${adresyForm.idKlienta}"/>
<p><a href="<c:url value="/klientAdresy.do?reqCode=listaAdresow&idKlienta=${idK}"/>">Adresy osoby</a></p></logic:present>
