<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Praca socjalna">
<stripes:layout-component name="tresc">
<c:set var="ps" value="${actionBean.pracaSocjalna}"/>
<c:if test="${not empty ps}">
<table>
<tr><th>Osoba</th><td><c:out value="${ps.osoba.nazwiskoImie}"/></td></tr>
<tr><th>Data</th><td><fmt:formatDate value="${ps.dataPracySocjalnej}" pattern="yyyy-MM-dd"/></td></tr>
<tr><th>Numer</th><td><c:out value="${ps.numerPracySocjalnej}"/></td></tr>
<tr><th>Pracownik</th><td><c:out value="${ps.pracownik.nazwisko} ${ps.pracownik.imie}"/></td></tr>
<tr><th>Rodzaj świadczenia</th><td><c:out value="${ps.kodRodzajuPs}"/></td></tr>
<tr><th>Forma pracy socjalnej</th><td><c:out value="${ps.kodFormyPs}"/> <c:out value="${actionBean.kodyFormyPracySocjalnej()[ps.kodFormyPs]}"/></td></tr>
<tr><th>Formy pracy</th><td><c:forEach items="${ps.formyPracySocjalnej}" var="f"><c:out value="${f.kodFormy} ${actionBean.kodyFormyPracySocjalnej()[f.kodFormy]}"/><br></c:forEach></td></tr>
<tr><th>Powód przyznania</th><td><c:out value="${ps.kodPowoduPrzyznaniaPs}"/> <c:out value="${actionBean.kodyPowoduPrzyznaniaPracySocjalnej()[ps.kodPowoduPrzyznaniaPs]}"/></td></tr>
<tr><th>Wynik</th><td><c:out value="${ps.kodWynikuPs}"/> <c:out value="${actionBean.kodyWynikuPracySocjalnej()[ps.kodWynikuPs]}"/></td></tr>
<tr><th>Uwagi</th><td><c:out value="${ps.uwagi}"/></td></tr>
<tr><th>Załącznik</th><td><c:out value="${ps.nazwaZalacznika}"/></td></tr>
</table>
<p><stripes:link beanclass="pl.ixranix.pomost.action.pracaSocjalna.NowaPracaSocjalnaActionBean" event="nowa"><stripes:param name="osoba" value="${ps.osoba.idOsoby}"/>Nowa praca socjalna</stripes:link></p>
</c:if>
</stripes:layout-component>
</stripes:layout-render>
