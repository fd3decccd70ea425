<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Nowy kurator">
<stripes:layout-component name="tresc">
<c:set var="k" value="${actionBean.kurator}"/>
<stripes:form beanclass="pl.ixranix.pomost.action.kurator.NowyKuratorActionBean">
<c:if test="${not empty actionBean.wywiadOtm}"><stripes:hidden name="wywiadOtm" value="${actionBean.wywiadOtm.idWywiaduOtm}"/></c:if>
<stripes:hidden name="lpNaLiscie"/>
<c:if test="${not empty k.osoba.idOsoby}"><stripes:hidden name="kurator.osoba" value="${k.osoba.idOsoby}"/></c:if>
<stripes:hidden name="kurator.osoba.kodObywatelstwa"/>
<stripes:hidden name="kurator.osoba.kodRodzajuDokumentu"/>
<table>
<tr><th><stripes:label for="kurator.typ">Rodzaj kuratora</stripes:label></th><td><stripes:select name="kurator.typ" id="kurator.typ"><stripes:options-enumeration enum="pl.ixranix.pomost.orm.Kurator$Typ"/></stripes:select></td></tr>
<tr><th><stripes:label for="kurator.osoba.nazwisko">Nazwisko</stripes:label></th><td><stripes:text name="kurator.osoba.nazwisko" id="kurator.osoba.nazwisko"/></td></tr>
<tr><th><stripes:label for="kurator.osoba.nazwisko2">Drugie nazwisko</stripes:label></th><td><stripes:text name="kurator.osoba.nazwisko2" id="kurator.osoba.nazwisko2"/></td></tr>
<tr><th><stripes:label for="kurator.osoba.imie">Imię</stripes:label></th><td><stripes:text name="kurator.osoba.imie" id="kurator.osoba.imie"/></td></tr>
<tr><th><stripes:label for="kurator.osoba.imie2">Drugie imię</stripes:label></th><td><stripes:text name="kurator.osoba.imie2" id="kurator.osoba.imie2"/></td></tr>
<tr><th><stripes:label for="kurator.osoba.pesel">PESEL</stripes:label></th><td><stripes:text name="kurator.osoba.pesel" id="kurator.osoba.pesel"/></td></tr>
<tr><th><stripes:label for="kurator.wojewodztwo">Województwo</stripes:label></th><td><stripes:text name="kurator.wojewodztwo" id="kurator.wojewodztwo"/></td></tr>
<tr><th><stripes:label for="kurator.powiat">Powiat</stripes:label></th><td><stripes:text name="kurator.powiat" id="kurator.powiat"/></td></tr>
<tr><th><stripes:label for="kurator.gmina">Gmina</stripes:label></th><td><stripes:text name="kurator.gmina" id="kurator.gmina"/></td></tr>
<tr><th><stripes:label for="kurator.kodPocztowy">Kod pocztowy</stripes:label></th><td><stripes:text name="kurator.kodPocztowy" id="kurator.kodPocztowy"/></td></tr>
<tr><th><stripes:label for="kurator.miejscowosc">Miejscowość</stripes:label></th><td><stripes:text name="kurator.miejscowosc" id="kurator.miejscowosc"/></td></tr>
<tr><th><stripes:label for="kurator.ulica">Ulica</stripes:label></th><td><stripes:text name="kurator.ulica" id="kurator.ulica"/></td></tr>
<tr><th><stripes:label for="kurator.nrDomu">Numer domu</stripes:label></th><td><stripes:text name="kurator.nrDomu" id="kurator.nrDomu"/></td></tr>
<tr><th><stripes:label for="kurator.nrLokalu">Numer lokalu</stripes:label></th><td><stripes:text name="kurator.nrLokalu" id="kurator.nrLokalu"/></td></tr>
<tr><th><stripes:label for="kurator.telefon">Telefon</stripes:label></th><td><stripes:text name="kurator.telefon" id="kurator.telefon"/></td></tr>
<tr><th><stripes:label for="kurator.teryt">Symbol terytorialny</stripes:label></th><td><stripes:text name="kurator.teryt" id="kurator.teryt"/></td></tr>
</table>
<p><stripes:submit name="zapisz" value="Zapisz"/>
<stripes:link beanclass="pl.ixranix.pomost.action.kurator.ListaKuratorowActionBean" event="lista">Lista kuratorów</stripes:link></p>
</stripes:form>
</stripes:layout-component>
</stripes:layout-render>
