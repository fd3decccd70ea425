<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Pozycja listy wypłat">
<stripes:layout-component name="tresc">
<c:set var="p" value="${actionBean.pozycja}"/>
<p>Lista: <c:out value="${p.lista.numer} ${p.lista.nazwa}"/>, odbiorca: <c:out value="${p.nazwisko} ${p.imie}"/>,
świadczenie: <c:out value="${actionBean.harmonogram.swiadczenie.kodSwiadczenia}"/> za <fmt:formatDate value="${actionBean.harmonogram.dataZa}" pattern="MM.yyyy"/></p>
<stripes:form beanclass="pl.ixranix.pomost.action.listy.PozycjaListyActionBean">
<stripes:hidden name="pozycja" value="${p.idPozycji}"/>
<stripes:hidden name="harmonogram" value="${actionBean.harmonogram.idHarmonogramu}"/>
<table>
<tr><th>Status</th><td><stripes:select name="pozycja.statusPozycji"><stripes:option value="">(do realizacji)</stripes:option><stripes:options-collection collection="${actionBean.statusy()}"/></stripes:select></td></tr>
<tr><th><stripes:label for="dataOdbioru">Data odbioru</stripes:label></th><td><stripes:text name="pozycja.dataOdbioru" id="dataOdbioru" formatPattern="yyyy-MM-dd"/></td></tr>
<tr><th>Numer konta</th><td><stripes:text name="pozycja.nrKonta" size="32"/></td></tr>
<tr><th>Data realizacji</th><td><stripes:text name="harmonogram.dataRealizacji" formatPattern="yyyy-MM-dd"/></td></tr>
<tr><th>Liczba świadczeń</th><td><stripes:text name="harmonogram.iloscSwiadczen"/></td></tr>
<tr><th>Kwota własna</th><td><stripes:text name="harmonogram.kwota"/></td></tr>
<tr><th>Kwota centralna</th><td><stripes:text name="harmonogram.kwotaCentralna"/></td></tr>
</table>
<p><stripes:submit name="zapisz" value="Zapisz"/></p>
</stripes:form>
<p><stripes:link beanclass="pl.ixranix.pomost.action.listy.PozycjaListyActionBean" event="pokaz"><stripes:param name="pozycja" value="${p.idPozycji}"/>Powrót do pozycji</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
