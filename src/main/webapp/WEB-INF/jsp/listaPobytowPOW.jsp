<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Pobyty w placówkach</h2>
<p><a href="<c:url value="/prepareAddEditPobytPOW.do?reqCode=prepareAddPobyt"><c:param name="idKlienta" value="${idKlienta}"/></c:url>">Dodaj pobyt</a></p>
<table border="1">
<tr><th>Placówka</th><th>Od</th><th>Do</th><th>Status</th><th>Przerwa od</th><th>Przerwa do</th><th>Informacje</th><th></th></tr>
<c:forEach var="p" items="${LISTA_POBYT}">
<tr><td><c:out value="${p.podmiotGospodarczy.nazwa}"/></td><td><c:out value="${p.dataOd}"/></td><td><c:out value="${p.dataDo}"/></td>
<td><c:out value="${MAPA_STATUS_POBYTU[p.status]}" default="${p.status}"/></td><td><c:out value="${p.przerwaOd}"/></td><td><c:out value="${p.przerwaDo}"/></td><td><c:out value="${p.dodatkoweInformacje}"/></td>
<td><a href="<c:url value="/prepareAddEditPobytPOW.do?reqCode=prepareEditPobyt"><c:param name="idPobytu" value="${p.idPobytu}"/></c:url>">Edytuj</a>
 <a href="<c:url value="/pobytPOW.do?reqCode=usunPobyt"><c:param name="idPobytu" value="${p.idPobytu}"/></c:url>">Usuń</a></td></tr>
</c:forEach>
</table>
<c:if test="${empty LISTA_POBYT}"><p>Brak pobytów.</p></c:if>
<h3>Postanowienia sądu</h3>
<p><html:link page="/listaWyrokiRz.do?reqCode=prepareAdd&POW=true">Dodaj postanowienie</html:link></p>
<table border="1">
<tr><th>Sygnatura</th><th>Nr akt</th><th>Data orzeczenia</th><th>Dziecko</th><th>Pobyt od</th><th>do</th><th></th></tr>
<c:forEach var="w" items="${listaWyrokow}"><c:if test="${w.rodzaj == 1}">
<tr><td><c:out value="${w.nrSygnatury}"/></td><td><c:out value="${w.nrAkt}"/></td><td><c:out value="${w.dataOrzeczenia}"/></td><td><c:out value="${w.osoba.imie} ${w.osoba.nazwisko}"/></td>
<td><c:out value="${w.dataPrzebywaniaOd}"/></td><td><c:out value="${w.dataPrzebywaniaDo}"/></td>
<td><a href="<c:url value="/listaWyrokiRz.do?reqCode=prepareEdit"><c:param name="idWyroku" value="${w.idOrzecz}"/><c:param name="idRodzinyZastepczej" value="${idRodzinyZastepczej}"/></c:url>">Edytuj</a>
 <a href="<c:url value="/listaWyrokiRz.do?reqCode=printOrzeczenie"><c:param name="idWyroku" value="${w.idOrzecz}"/></c:url>">Drukuj</a></td></tr>
</c:if></c:forEach>
</table>
<h3>Skierowania</h3>
<table border="1">
<tr><th>Numer</th><th>Data</th><th>Placówka</th><th>Od</th><th>Do</th></tr>
<c:forEach var="s" items="${listaSkierowan}"><tr><td><c:out value="${s.numer}"/></td><td><c:out value="${s.data}"/></td><td><c:out value="${s.placowka.nazwa}"/></td><td><c:out value="${s.dataOd}"/></td><td><c:out value="${s.dataDo}"/></td></tr></c:forEach>
</table>
