<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Kuratorzy">
<stripes:layout-component name="tresc">
<table>
<tr><th>Nazwisko i imię</th><th>PESEL</th><th>Rodzaj</th><th>Miejscowość</th><th>Telefon</th></tr>
<c:forEach items="${actionBean.kuratorzy}" var="k">
<tr><td><stripes:link beanclass="pl.ixranix.pomost.action.kurator.KuratorActionBean" event="pokaz"><stripes:param name="kurator" value="${k.id}"/><c:out value="${k.osoba.nazwisko} ${k.osoba.imie}"/></stripes:link></td>
<td><c:out value="${k.osoba.pesel}"/></td><td><c:out value="${k.typ}"/></td><td><c:out value="${k.miejscowosc}"/></td><td><c:out value="${k.telefon}"/></td></tr>
</c:forEach>
</table>
<c:if test="${empty actionBean.kuratorzy}"><p>Brak kuratorów.</p></c:if>
<p><stripes:link beanclass="pl.ixranix.pomost.action.kurator.NowyKuratorActionBean" event="nowy">Nowy kurator</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
