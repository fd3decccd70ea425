<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Umowy i kontrakty socjalne</h2>
<p><a href="<c:url value="/prepareAddEditUmowa.do?reqCode=prepareAddUmowa"><c:param name="idKlienta" value="${idKlienta}"/></c:url>">Dodaj umowę</a></p>
<table border="1">
<tr><th>Numer</th><th>Data</th><th>Rodzaj</th><th>Przedmiot</th><th></th></tr>
<c:forEach var="u" items="${listaUmow}">
<tr><td><c:out value="${u.urzedNrUmowy}"/></td><td><fmt:formatDate value="${u.dataUmowy}" pattern="yyyy-MM-dd"/></td>
<td><c:out value="${MapaRodzajow[u.rodzajUmowy]}" default="${u.rodzajUmowy}"/></td><td><c:out value="${u.przedmiotUmowy}"/></td>
<td><a href="<c:url value="/prepareAddEditUmowa.do?reqCode=prepareEditUmowa"><c:param name="idUmowy" value="${u.idUmowy}"/></c:url>">Edytuj</a>
 <a href="<c:url value="/umowa.do?reqCode=printUmowaKontrakt"><c:param name="idUmowy" value="${u.idUmowy}"/></c:url>">Drukuj</a>
 <a href="<c:url value="/umowa.do?reqCode=deleteUmowa"><c:param name="idUmowy" value="${u.idUmowy}"/></c:url>">Usuń</a></td></tr>
</c:forEach>
</table>
<c:if test="${empty listaUmow}"><p>Brak umów.</p></c:if>
