<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Wynagrodzenie rodziny zastępczej zawodowej">
<stripes:layout-component name="tresc">
<c:set var="u" value="${actionBean.wynagrodzenie}"/>
<table>
<tr><th>Numer umowy</th><td><c:out value="${u.nrUmowy}"/></td></tr>
<tr><th>Data umowy</th><td><fmt:formatDate value="${u.dataUmowy}" pattern="yyyy-MM-dd"/></td></tr>
<tr><th>Okres</th><td><fmt:formatDate value="${u.dataOd}" pattern="yyyy-MM-dd"/> - <fmt:formatDate value="${u.dataDo}" pattern="yyyy-MM-dd"/></td></tr>
<tr><th>Osoba</th><td><c:out value="${empty u.osobaUmowa ? u.imieNazwisko : u.osobaUmowa.nazwiskoImie}"/></td></tr>
<tr><th>Kod rodziny zastępczej</th><td><c:out value="${u.kodRodzinyZastepczej}"/></td></tr>
<tr><th>Kwota wynagrodzenia</th><td><c:out value="${u.kwotaWynagrodzenia}"/></td></tr>
<tr><th>Procent wynagrodzenia</th><td><c:out value="${u.procentWynagrodzenia}"/></td></tr>
<tr><th>Sposób realizacji</th><td><c:out value="${u.sposobRealizacji}"/></td></tr>
<tr><th>Uwagi</th><td><c:out value="${u.uwagi}"/></td></tr>
</table>
<h3>Świadczenia wypłacane na podstawie umowy</h3>
<c:choose>
<c:when test="${empty u.swiadczenia}"><p>Brak świadczeń.</p></c:when>
<c:otherwise>
<table>
<tr><th>Świadczenie</th><th>Od</th><th>Do</th><th>Kwota</th></tr>
<c:forEach items="${u.swiadczenia}" var="s">
<tr><td><stripes:link beanclass="pl.ixranix.pomost.action.swiadczenia.SwiadczenieDispatchActionBean" event="dispatch"><stripes:param name="swiadczenie" value="${s.idSwiadczenia}"/><c:out value="${s.kodSwiadczenia}"/></stripes:link></td>
<td><fmt:formatDate value="${s.dataOd}" pattern="yyyy-MM-dd"/></td><td><fmt:formatDate value="${s.dataDo}" pattern="yyyy-MM-dd"/></td><td><c:out value="${s.kwota}"/></td></tr>
</c:forEach>
</table>
</c:otherwise>
</c:choose>
</stripes:layout-component>
</stripes:layout-render>
