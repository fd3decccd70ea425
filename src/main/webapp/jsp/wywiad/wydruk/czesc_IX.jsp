<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Rodzinny wywiad środowiskowy - część IX">
<stripes:layout-component name="tresc">
<c:set var="w" value="${actionBean.wywiad}"/>
<table>
<tr><th>Numer</th><td><c:out value="${w.numer}"/></td></tr>
<tr><th>Osoba</th><td><c:out value="${w.osoba.nazwiskoImie}"/> <c:out value="${w.osoba.pesel}"/></td></tr>
<tr><th>Data wywiadu</th><td><fmt:formatDate value="${w.dataWywiadu}" pattern="yyyy-MM-dd"/></td></tr>
<tr><th>Data zgłoszenia</th><td><fmt:formatDate value="${w.dataZgloszenia}" pattern="yyyy-MM-dd"/></td></tr>
<tr><th>Miejscowość</th><td><c:out value="${w.miejscowosc}"/></td></tr>
<tr><th>Skład rodziny</th><td><c:out value="${w.kodSkladuRodziny}"/> <c:if test="${not empty w.kodSkladuRodziny}"><c:out value="${actionBean.opisSkladuRodziny()}"/></c:if></td></tr>
<tr><th>Liczba osób</th><td><c:out value="${w.liczbaOsob}"/></td></tr>
<tr><th>Liczba dzieci</th><td><c:out value="${w.liczbaDzieci}"/></td></tr>
<tr><th>Ustalenia (art. 23 ust. 4aa)</th><td><c:out value="${w.ustalenia4AA}"/></td></tr>
<tr><th>Ustalenia (art. 23 ust. 4b)</th><td><c:out value="${w.ustalenia4B}"/></td></tr>
<tr><th>Wnioski</th><td><c:out value="${w.wnioski}"/></td></tr>
<tr><th>Pracownik socjalny</th><td><c:out value="${w.pracownik.imie} ${w.pracownik.nazwisko}"/></td></tr>
</table>
</stripes:layout-component>
</stripes:layout-render>
