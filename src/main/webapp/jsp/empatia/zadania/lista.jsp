<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Zadania CSiZS">
<stripes:layout-component name="tresc">
<c:choose>
<c:when test="${empty listaZadan}"><p>Brak zadań.</p></c:when>
<c:otherwise>
<table>
<tr><th>Nr</th><th>Usługa</th><th>Data</th><th>Pracownik</th><th>Klient</th><th>Status wysyłki</th><th></th></tr>
<c:forEach items="${listaZadan}" var="z">
<tr><td>${z.idZadania}</td><td><c:out value="${z.serwis}"/></td><td><c:out value="${z.dataOd}"/></td>
<td><c:out value="${z.kontekst.pracownik.nazwisko} ${z.kontekst.pracownik.imie}"/></td>
<td><c:out value="${z.kontekst.osoba.nazwisko} ${z.kontekst.osoba.imie}"/></td>
<td><c:out value="${z.statusWysylki}"/></td>
<td><stripes:link beanclass="pl.ixranix.pomost.empatia.action.zadania.ZadanieActionBean" event="podglad"><stripes:param name="zadanie" value="${z.idZadania}"/>Podgląd</stripes:link></td></tr>
</c:forEach>
</table>
</c:otherwise>
</c:choose>
<stripes:url var="adresListy" beanclass="pl.ixranix.pomost.empatia.action.zadania.ListaZadanActionBean" event="listaFiltr"><stripes:param name="ileNaStronie" value="${actionBean.ileNaStronie}"/></stripes:url>
<c:set var="parametrStrony" value="strona"/>
<%@ include file="/jsp/empatia/stronicowanie.jspf" %>
</stripes:layout-component>
</stripes:layout-render>
