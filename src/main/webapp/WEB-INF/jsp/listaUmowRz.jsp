<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Umowy z rodziną zastępczą</h2>
<p><a href="<c:url value="/umowaRz.do?reqCode=prepareAddNewUmowa"><c:param name="idRodzinyZastepczej" value="${idRodzinyZastepczej}"/></c:url>">Nowa umowa</a>
 | <html:link action="/szablonRz?reqCode=lista">Szablony umów i powiadomień</html:link>
 | <a href="<c:url value="/listaUmieszczenRz.do?reqCode=listaUmieszczen"><c:param name="idRodzinyZastepczej" value="${idRodzinyZastepczej}"/></c:url>">Umieszczenia</a></p>
<table border="1">
<tr><th>Numer</th><th>Data umowy</th><th>Umowa z</th><th>Dziecko</th><th>Umieszczone od</th><th>do</th><th>Status</th><th></th></tr>
<c:forEach var="u" items="${listaUmowZRz}">
<tr><td><c:out value="${u.nrUmowy}"/></td><td><c:out value="${u.dataUmowy}"/></td><td><c:out value="${u.osobaNaKogo.imie} ${u.osobaNaKogo.nazwisko}"/></td>
<td><c:out value="${u.osobaPrzyjeta.imie} ${u.osobaPrzyjeta.nazwisko}"/></td><td><c:out value="${u.dataUmieszczenia}"/></td><td><c:out value="${u.dataUmieszczeniaDo}"/></td>
<td><c:out value="${u.status == 1 ? 'aktualna' : 'nieaktualna'}"/></td>
<td><a href="<c:url value="/umowaRz.do?reqCode=prepareEditUmowa"><c:param name="idUmowy" value="${u.idUmowy}"/></c:url>">Edytuj</a>
 <a href="<c:url value="/umowaRz.do?reqCode=printUmowa"><c:param name="idUmowy" value="${u.idUmowy}"/></c:url>">Drukuj umowę</a>
 <c:if test="${not empty u.szablonPowiadomieniaSadu}"><a href="<c:url value="/umowaRz.do?reqCode=printPowiadomienie"><c:param name="idUmowy" value="${u.idUmowy}"/></c:url>">Drukuj powiadomienie sądu</a></c:if>
 <a href="<c:url value="/umowaRz.do?reqCode=deleteUmowa"><c:param name="idUmowy" value="${u.idUmowy}"/></c:url>">Usuń</a></td></tr>
</c:forEach>
</table>
<c:if test="${empty listaUmowZRz}"><p>Brak umów.</p></c:if>
