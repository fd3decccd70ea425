<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Pozycja listy wypłat">
<stripes:layout-component name="tresc">
<c:set var="p" value="${actionBean.pozycja}"/><c:set var="h" value="${actionBean.harmonogram}"/>
<table>
<tr><th>Lista</th><td><c:out value="${p.lista.numer} ${p.lista.nazwa}"/></td></tr>
<tr><th>Odbiorca</th><td><c:out value="${p.nazwisko} ${p.imie} ${p.pesel}"/></td></tr>
<tr><th>Adres</th><td><c:out value="${p.kodPocztowy} ${p.miejscowosc} ${p.ulica} ${p.nrDomu}"/><c:if test="${not empty p.nrLokalu}">/<c:out value="${p.nrLokalu}"/></c:if></td></tr>
<tr><th>Numer konta</th><td><c:out value="${p.nrKonta}"/></td></tr>
<tr><th>Status</th><td><c:out value="${p.statusPozycji}"/></td></tr>
<tr><th>Data odbioru</th><td><fmt:formatDate value="${p.dataOdbioru}" pattern="dd.MM.yyyy"/></td></tr>
<tr><th>Kwota do wypłaty</th><td>${p.kwotaDoWyplaty}</td></tr>
<tr><th>Świadczenie</th><td><c:out value="${h.swiadczenie.kodSwiadczenia}"/></td></tr>
<tr><th>Za miesiąc</th><td><fmt:formatDate value="${h.dataZa}" pattern="MM.yyyy"/></td></tr>
<tr><th>Data realizacji</th><td><fmt:formatDate value="${h.dataRealizacji}" pattern="dd.MM.yyyy"/></td></tr>
<tr><th>Liczba świadczeń</th><td>${h.iloscSwiadczen}</td></tr>
<tr><th>Kwota własna</th><td>${h.kwota}</td></tr>
<tr><th>Kwota centralna</th><td>${h.kwotaCentralna}</td></tr>
</table>
<p><stripes:link beanclass="pl.ixranix.pomost.action.listy.PozycjaListyActionBean" event="edytuj"><stripes:param name="pozycja" value="${p.idPozycji}"/>Edytuj</stripes:link>
| <stripes:link beanclass="pl.ixranix.pomost.action.listy.ListaActionBean" event="pokaz"><stripes:param name="lista" value="${p.lista.idListy}"/>Powrót do listy</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
