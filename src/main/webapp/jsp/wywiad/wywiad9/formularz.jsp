<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Wywiad - część IX">
<stripes:layout-component name="tresc">
<c:set var="bean" value="pl.ixranix.pomost.action.wywiady.wywiad9.WywiadActionBean"/>
<c:set var="w" value="${actionBean.wywiad}"/>
<stripes:form beanclass="${bean}">
<c:if test="${not empty w.idWywiadu}"><stripes:hidden name="wywiad" value="${w.idWywiadu}"/></c:if>
<stripes:hidden name="klient" value="${actionBean.klient.idOsoby}"/>
<stripes:hidden name="wywiad.osoba" value="${w.osoba.idOsoby}"/>
<stripes:hidden name="wywiad.pracownik" value="${w.pracownik.idPracownika}"/>
<stripes:hidden name="wywiad.czyArchiwum"/>
<c:if test="${not empty actionBean.wywiadOtm}"><stripes:hidden name="wywiadOtm" value="${actionBean.wywiadOtm.idWywiaduOtm}"/></c:if>
<c:if test="${not empty actionBean.terminal}"><stripes:hidden name="terminal" value="${actionBean.terminal.id}"/></c:if>
<stripes:hidden name="szablonOtm"/>
<stripes:hidden name="naPodstawieWywiadu"/>
<table>
<tr><th>Osoba</th><td><c:out value="${w.osoba.nazwiskoImie}"/>, rodzina <c:out value="${actionBean.rodzina.nazwaRodziny}"/></td></tr>
<tr><th>Pracownik</th><td><c:out value="${w.pracownik.nazwisko} ${w.pracownik.imie}"/></td></tr>
<tr><th><stripes:label for="wywiad.numer">Numer</stripes:label></th><td><stripes:text name="wywiad.numer" id="wywiad.numer"/></td></tr>
<tr><th><stripes:label for="wywiad.dataWywiadu">Data wywiadu</stripes:label></th><td><stripes:text name="wywiad.dataWywiadu" id="wywiad.dataWywiadu" formatPattern="yyyy-MM-dd"/></td></tr>
<tr><th><stripes:label for="wywiad.dataZgloszenia">Data zgłoszenia</stripes:label></th><td><stripes:text name="wywiad.dataZgloszenia" id="wywiad.dataZgloszenia" formatPattern="yyyy-MM-dd"/></td></tr>
<tr><th><stripes:label for="wywiad.miejscowosc">Miejscowość</stripes:label></th><td><stripes:text name="wywiad.miejscowosc" id="wywiad.miejscowosc"/></td></tr>
<tr><th><stripes:label for="wywiad.kodSkladuRodziny">Kod składu rodziny</stripes:label></th><td><stripes:text name="wywiad.kodSkladuRodziny" id="wywiad.kodSkladuRodziny"/> <c:if test="${not empty w.kodSkladuRodziny}"><c:out value="${actionBean.opisSkladuRodziny()}"/></c:if></td></tr>
<tr><th><stripes:label for="wywiad.liczbaOsob">Liczba osób</stripes:label></th><td><stripes:text name="wywiad.liczbaOsob" id="wywiad.liczbaOsob"/></td></tr>
<tr><th><stripes:label for="wywiad.liczbaDzieci">Liczba dzieci</stripes:label></th><td><stripes:text name="wywiad.liczbaDzieci" id="wywiad.liczbaDzieci"/></td></tr>
<tr><th><stripes:label for="wywiad.ustalenia4AA">Ustalenia (art. 23 ust. 4aa)</stripes:label></th><td><stripes:textarea name="wywiad.ustalenia4AA" id="wywiad.ustalenia4AA"/></td></tr>
<tr><th><stripes:label for="wywiad.ustalenia4B">Ustalenia (art. 23 ust. 4b)</stripes:label></th><td><stripes:textarea name="wywiad.ustalenia4B" id="wywiad.ustalenia4B"/></td></tr>
<tr><th><stripes:label for="wywiad.wnioski">Wnioski</stripes:label></th><td><stripes:textarea name="wywiad.wnioski" id="wywiad.wnioski"/></td></tr>
</table>
<p><stripes:submit name="zapisz" value="Zapisz"/>
<c:if test="${not empty w.idWywiadu}"><stripes:link beanclass="${bean}" event="drukuj"><stripes:param name="wywiad" value="${w.idWywiadu}"/>Drukuj</stripes:link>
| <stripes:link beanclass="${bean}" event="usun"><stripes:param name="wywiad" value="${w.idWywiadu}"/><stripes:param name="klient" value="${actionBean.klient.idOsoby}"/>Usuń</stripes:link></c:if>
| <stripes:link href="/listaWywiadow.do"><stripes:param name="reqCode" value="lista"/><stripes:param name="rodzajWywiadow" value="W"/><stripes:param name="idKlienta" value="${actionBean.klient.idOsoby}"/>Lista wywiadów</stripes:link></p>
</stripes:form>
</stripes:layout-component>
</stripes:layout-render>
