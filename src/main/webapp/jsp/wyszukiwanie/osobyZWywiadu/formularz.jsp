<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Osoby z wywiadów">
<stripes:layout-component name="tresc">
<stripes:form beanclass="pl.ixranix.pomost.action.wyszukiwanie.ozps.WyszukiwanieOsobZWywiadowActionBean">
<table>
<tr><th>Data wywiadu od / do</th><td><stripes:text name="parametry.dataWywiaduOd" size="10"/> - <stripes:text name="parametry.dataWywiaduDo" size="10"/></td></tr>
<tr><th>Procent kryterium dochodowego od / do</th><td><stripes:text name="parametry.procentKryteriumDochodowegoOd" size="6"/> - <stripes:text name="parametry.procentKryteriumDochodowegoDo" size="6"/></td></tr>
<tr><th>Data urodzenia od / do</th><td><stripes:text name="parametry.dataUrodzeniaOd" size="10"/> - <stripes:text name="parametry.dataUrodzeniaDo" size="10"/></td></tr>
<tr><th>Obywatelstwo</th><td><c:catch var="brakSlownika"><c:set var="slownik" value="${actionBean.kodObywatelstwa()}"/></c:catch><c:choose><c:when test="${empty brakSlownika}"><stripes:select name="parametry.kodObywatelstwa"><stripes:option value=""/><c:forEach items="${slownik}" var="k"><stripes:option value="${k.key}"><c:out value="${k.value}"/></stripes:option></c:forEach></stripes:select></c:when>
<c:otherwise><stripes:text name="parametry.kodObywatelstwa" size="6"/> (kod; słownik ministerialny niedostępny)</c:otherwise></c:choose></td></tr>
<tr><th>Rodzaj beneficjenta</th><td><stripes:select name="parametry.rodzajBeneficjenta"><stripes:option value=""/><stripes:options-enumeration enum="pl.ixranix.pomost.orm.Osoba.RodzajBeneficjenta" label="opis"/></stripes:select></td></tr>
<tr><th>Pozycja na rynku pracy</th><td><c:catch var="brakSlownika"><c:set var="slownik" value="${actionBean.typPozycjiNaRynkuPracy()}"/></c:catch><c:choose><c:when test="${empty brakSlownika}"><stripes:select name="parametry.kodPozycjiNaRynkuPracy"><stripes:option value=""/><c:forEach items="${slownik}" var="k"><stripes:option value="${k.key}"><c:out value="${k.value}"/></stripes:option></c:forEach></stripes:select></c:when>
<c:otherwise><stripes:text name="parametry.kodPozycjiNaRynkuPracy" size="6"/> (kod; słownik ministerialny niedostępny)</c:otherwise></c:choose></td></tr>
<tr><th>Sytuacja zdrowotna</th><td><c:catch var="brakSlownika"><c:set var="slownik" value="${actionBean.sytuacjaZdrowotna()}"/></c:catch><c:choose><c:when test="${empty brakSlownika}"><stripes:select name="parametry.kodStanuZdrowia"><stripes:option value=""/><c:forEach items="${slownik}" var="k"><stripes:option value="${k.key}"><c:out value="${k.value}"/></stripes:option></c:forEach></stripes:select></c:when>
<c:otherwise><stripes:text name="parametry.kodStanuZdrowia" size="6"/> (kod; słownik ministerialny niedostępny)</c:otherwise></c:choose></td></tr>
<c:forEach items="czyNiepelnosprawnosc,czyPrzebywaZK,czyPodKuratela" var="f" varStatus="fi">
<tr><th>${fn:split('Niepełnosprawność,Przebywa w zakładzie karnym,Pod kuratelą', ',')[fi.index]}</th><td><stripes:select name="parametry.${f}"><stripes:option value="">obojętnie</stripes:option><stripes:option value="true">tak</stripes:option><stripes:option value="false">nie</stripes:option></stripes:select></td></tr>
</c:forEach>
</table>
<p><stripes:submit name="wynik" value="Szukaj"/></p>
</stripes:form>
</stripes:layout-component>
</stripes:layout-render>
