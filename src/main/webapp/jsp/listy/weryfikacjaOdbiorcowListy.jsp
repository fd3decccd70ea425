<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Weryfikacja odbiorców listy">
<stripes:layout-component name="tresc">
<p>Lista: <c:out value="${actionBean.lista.numer} ${actionBean.lista.nazwa}"/>. Pozycje, których odbiorca nie był w rodzinie klienta z decyzji w miesiącu wypłaty:</p>
<c:set var="pozycje" value="${actionBean.listaPozycji()}"/>
<c:set var="posilki" value="${actionBean.zawieraPosilki()}"/><c:set var="uslugi" value="${actionBean.zawieraUslugi()}"/>
<table>
<tr><th>Odbiorca</th><th>PESEL</th><th>Świadczenie</th><th>Miesiąc</th><th>Kwota</th><th>Status</th>
<c:if test="${posilki or uslugi}"><th>Liczba świadczeń</th></c:if></tr>
<c:forEach items="${pozycje}" var="p">
<tr><td><c:out value="${p.nazwisko} ${p.imie}"/></td><td><c:out value="${p.pesel}"/></td><td><c:out value="${p.harmonogram.swiadczenie.kodSwiadczenia}"/></td>
<td><fmt:formatDate value="${p.harmonogram.dataZa}" pattern="MM.yyyy"/></td><td>${p.kwotaDoWyplaty}</td><td><c:out value="${p.statusPozycji}"/></td>
<c:if test="${posilki or uslugi}"><td>${p.harmonogram.iloscSwiadczen}</td></c:if>
<td><stripes:link beanclass="pl.ixranix.pomost.action.listy.PozycjaListyActionBean" event="pokaz"><stripes:param name="pozycja" value="${p.idPozycji}"/>Pozycja</stripes:link></td></tr>
</c:forEach>
</table>
<c:if test="${empty pozycje}"><p>Brak takich pozycji.</p></c:if>
<p><stripes:link beanclass="pl.ixranix.pomost.action.listy.ListaActionBean" event="pokaz"><stripes:param name="lista" value="${actionBean.lista.idListy}"/>Powrót do listy</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
