<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Plan wpłat i wypłat porozumień</h2>
<table border="1">
<tr><th>Lp.</th><th>Dziecko</th><th>Porozumienie</th><th>Powiat</th><th>Za dzień</th><th>Kwota</th><th>Wpłata/wypłata</th><th>Data realizacji</th></tr>
<c:forEach var="w" items="${porozumienieZbiorczeForm.planWyplat}"><c:set var="pw" value="${w.value}"/>
<tr><td><c:out value="${w.key}"/></td><td><c:out value="${pw.porozumieniePow.osoba.imie} ${pw.porozumieniePow.osoba.nazwisko}"/></td>
<td><c:out value="${pw.porozumieniePow.nrUrzedowy}"/></td><td><c:out value="${pw.porozumieniePow.podmiotGospByIdPowiatuObcego.nazwa}"/></td>
<td><c:out value="${pw.dataZa}"/></td><td><c:out value="${pw.kwota}"/></td><td><c:out value="${pw.wplataCzyWyplata == 1 ? 'wypłata' : 'wpłata'}"/></td><td><c:out value="${pw.dataRealizacji}"/></td></tr>
</c:forEach>
</table>
