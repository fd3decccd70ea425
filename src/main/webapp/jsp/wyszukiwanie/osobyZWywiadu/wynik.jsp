<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Osoby z wywiadów - wynik">
<stripes:layout-component name="tresc">
<table>
<tr><th>Osoba</th><th>PESEL</th><th>Wywiady</th></tr>
<c:forEach items="${actionBean.osobyZWywiadu}" var="e">
<tr><td><c:out value="${e.key.nazwisko} ${e.key.imie}"/></td><td><c:out value="${e.key.pesel}"/></td>
<td><c:forEach items="${e.value}" var="wo"><c:out value="${wo.wywiad.numer}"/> <fmt:formatDate value="${wo.wywiad.dataWywiadu}" pattern="dd.MM.yyyy"/>; </c:forEach></td></tr>
</c:forEach>
</table>
<c:set var="bezListy" value="tak"/><%@ include file="/jsp/wyszukiwanie/ozps/wynik.jspf" %>
<p><stripes:link beanclass="pl.ixranix.pomost.action.wyszukiwanie.ozps.WyszukiwanieOsobZWywiadowActionBean" event="formularz">Nowe wyszukiwanie</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
