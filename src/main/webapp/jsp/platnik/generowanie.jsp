<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Płatnik - raport ZUS RZA (KEDU 4.3)">
<stripes:layout-component name="tresc">
<stripes:form beanclass="pl.ixranix.pomost.action.integracja.platnik.PlatnikActionBean">
<table>
<tr><th>NIP płatnika</th><td><stripes:text name="parametry.danePlatnika.nip"/></td></tr>
<tr><th>REGON płatnika</th><td><stripes:text name="parametry.danePlatnika.regon"/></td></tr>
<tr><th>Nazwa skrócona płatnika</th><td><stripes:text name="parametry.danePlatnika.nazwaSkrocona" size="31"/></td></tr>
<tr><th>Numer raportu</th><td><stripes:text name="parametry.numerRaportu" size="4"/></td></tr>
<tr><th>Raport za rok / miesiąc</th><td><stripes:text name="rok" size="4"/> / <stripes:select name="miesiac"><stripes:options-enumeration enum="java.time.Month"/></stripes:select></td></tr>
<tr><th>Listy wypłat od / do</th><td><stripes:text name="listaOd" size="10"/> - <stripes:text name="listaDo" size="10"/></td></tr>
<tr><th>Eksport składek</th><td><stripes:select name="parametry.eksportSkladek"><stripes:option value=""/><stripes:options-enumeration enum="pl.ixranix.pomost.zus.model.EksportSkladek"/></stripes:select></td></tr>
<tr><th>Data harmonogramu</th><td><stripes:select name="parametry.dataHarmanogramu"><stripes:option value=""/><stripes:options-enumeration enum="pl.ixranix.pomost.zus.model.DataHarmanogramu"/></stripes:select></td></tr>
</table>
<p><stripes:submit name="generuj" value="Generuj"/></p>
</stripes:form>
<p><stripes:link beanclass="pl.ixranix.pomost.action.integracja.platnik.PlatnikListaActionBean">Wygenerowane pliki</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
