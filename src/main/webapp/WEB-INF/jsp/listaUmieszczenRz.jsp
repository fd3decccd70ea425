<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<%@ include file="/WEB-INF/jsp/umieszczenierz_wspolne.jspf" %>
<h2>Umieszczenia dzieci w rodzinie zastępczej</h2>
<p><a href="<c:url value="/listaUmieszczenRz.do?reqCode=prepareAdd"><c:param name="idRodzinyZastepczej" value="${idRodzinyZastepczej}"/></c:url>">Dodaj umieszczenie</a>
 | <a href="<c:url value="/listaWyrokiRz.do?reqCode=prepareAdd"><c:param name="idRodzinyZastepczej" value="${idRodzinyZastepczej}"/></c:url>">Dodaj postanowienie sądu</a>
 | <a href="<c:url value="/listaWyrokiRz.do?reqCode=listy3"><c:param name="idRodzinyZastepczej" value="${idRodzinyZastepczej}"/></c:url>">Postanowienia sądu</a></p>
<table border="1">
<tr><th>Dziecko</th><th>Podstawa</th><th>Od</th><th>Do</th><th>Data umieszczenia</th><th>Nr urzędowy</th><th>Rozwiązanie</th><th></th></tr>
<c:forEach var="u" items="${listaUmieszczen}">
<tr><td><c:out value="${u.osobaPrzyjeta.imie} ${u.osobaPrzyjeta.nazwisko}"/></td><td><c:out value="${podstawyUmieszczenia[u.podstawaUmieszczenia]}" default="${u.podstawaUmieszczenia}"/></td>
<td><c:out value="${u.dataOd}"/></td><td><c:out value="${u.dataDo}"/></td><td><c:out value="${u.dataUmieszczenia}"/></td><td><c:out value="${u.nrUrzedowy}"/></td><td><c:out value="${u.rozwiazaniaData}"/></td>
<td><a href="<c:url value="/listaUmieszczenRz.do?reqCode=prepareEdit"><c:param name="idUmieszczenia" value="${u.idUmieszczenia}"/><c:param name="idRodzinyZastepczej" value="${idRodzinyZastepczej}"/></c:url>">Edytuj</a>
 <a href="<c:url value="/listaUmieszczenRz.do?reqCode=prepareRozwiaz"><c:param name="idUmieszczenia" value="${u.idUmieszczenia}"/></c:url>">Rozwiąż</a>
 <a href="<c:url value="/listaUmieszczenRz.do?reqCode=print"><c:param name="idUmieszczenia" value="${u.idUmieszczenia}"/></c:url>">Powiadomienie</a>
 <a href="<c:url value="/listaUmieszczenRz.do?reqCode=preparePrint"><c:param name="idUmieszczenia" value="${u.idUmieszczenia}"/></c:url>">Edytuj powiadomienie</a>
 <a href="<c:url value="/listaUmieszczenRz.do?reqCode=delete"><c:param name="idUmieszczenia" value="${u.idUmieszczenia}"/><c:param name="idRodzinyZastepczej" value="${idRodzinyZastepczej}"/></c:url>">Usuń</a></td></tr>
</c:forEach>
</table>
<c:if test="${empty listaUmieszczen}"><p>Brak umieszczeń.</p></c:if>
<h3>Umowy z rodziną zastępczą</h3>
<table border="1">
<tr><th>Numer</th><th>Data umowy</th><th>Dziecko umieszczone od</th><th>do</th><th>Kwota</th></tr>
<c:forEach var="u" items="${listaUmowZRz}"><tr><td><c:out value="${u.nrUmowy}"/></td><td><c:out value="${u.dataUmowy}"/></td><td><c:out value="${u.dataUmieszczenia}"/></td><td><c:out value="${u.dataUmieszczeniaDo}"/></td><td><c:out value="${u.kwota}"/></td></tr></c:forEach>
</table>
<h3>Postanowienia sądu</h3>
<table border="1">
<tr><th>Sygnatura</th><th>Nr akt</th><th>Data orzeczenia</th><th>Dziecko</th><th></th></tr>
<c:forEach var="w" items="${listaWyrokow}"><tr><td><c:out value="${w.nrSygnatury}"/></td><td><c:out value="${w.nrAkt}"/></td><td><c:out value="${w.dataOrzeczenia}"/></td><td><c:out value="${w.osoba.imie} ${w.osoba.nazwisko}"/></td>
<td><a href="<c:url value="/listaWyrokiRz.do?reqCode=prepareEdit"><c:param name="idWyroku" value="${w.idOrzecz}"/><c:param name="idRodzinyZastepczej" value="${idRodzinyZastepczej}"/></c:url>">Edytuj</a>
 <a href="<c:url value="/listaWyrokiRz.do?reqCode=printOrzeczenie"><c:param name="idWyroku" value="${w.idOrzecz}"/><c:param name="idRodzinyZastepczej" value="${idRodzinyZastepczej}"/></c:url>">Drukuj</a>
 <a href="<c:url value="/listaWyrokiRz.do?reqCode=delete"><c:param name="idWyroku" value="${w.idOrzecz}"/><c:param name="idRodzinyZastepczej" value="${idRodzinyZastepczej}"/></c:url>">Usuń</a></td></tr></c:forEach>
</table>
