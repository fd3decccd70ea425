<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Historia edycji danych osoby</h2>
<c:if test="${not empty sessionScope.Klient}"><p>Osoba: <c:out value="${sessionScope.Klient.nazwisko} ${sessionScope.Klient.imie}"/></p></c:if>
<%@ include file="/WEB-INF/jsp/klient_wspolne.jspf" %>
<table><tr><th>Czas</th><th>Operacja</th><th>Opis</th><th>Pracownik</th></tr>
<c:forEach var="h" items="${sessionScope.ListaOperacji}">
<tr><td><c:out value="${h.czas}"/></td><td><c:out value="${h.typOperacji}"/></td><td><c:out value="${h.opis}"/></td><td><c:out value="${h.pracownikImie} ${h.pracownikNazwisko} (${h.pracownikLogin})"/></td></tr>
</c:forEach>
</table>
<c:if test="${empty sessionScope.ListaOperacji}"><p>Brak zapisanych operacji.</p></c:if>
