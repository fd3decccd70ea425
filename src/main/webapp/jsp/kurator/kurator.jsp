<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Kurator">
<stripes:layout-component name="tresc">
<c:set var="k" value="${actionBean.kurator}"/>
<table>
<tr><th>Rodzaj kuratora</th><td><c:out value="${k.typ}"/></td></tr>
<tr><th>Nazwisko i imię</th><td><c:out value="${k.osoba.nazwisko} ${k.osoba.nazwisko2} ${k.osoba.imie} ${k.osoba.imie2}"/></td></tr>
<tr><th>PESEL</th><td><c:out value="${k.osoba.pesel}"/></td></tr>
<tr><th>Adres</th><td><c:out value="${k.kodPocztowy} ${k.miejscowosc}, ${k.ulica} ${k.nrDomu}"/><c:if test="${not empty k.nrLokalu}">/<c:out value="${k.nrLokalu}"/></c:if></td></tr>
<tr><th>Gmina / powiat / województwo</th><td><c:out value="${k.gmina} / ${k.powiat} / ${k.wojewodztwo}"/></td></tr>
<tr><th>Telefon</th><td><c:out value="${k.telefon}"/></td></tr>
<tr><th>Symbol terytorialny</th><td><c:out value="${k.teryt}"/></td></tr>
</table>
<p><stripes:link beanclass="pl.ixranix.pomost.action.kurator.ListaKuratorowActionBean" event="lista">Lista kuratorów</stripes:link>
| <stripes:link beanclass="pl.ixranix.pomost.action.kurator.NowyKuratorActionBean" event="nowy">Nowy kurator</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
