<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Wysyłka do systemu zewnętrznego</h2>
<c:if test="${not empty zadanie}">
<table>
<tr><td>Zadanie</td><td><c:out value="${zadanie.idZadania}"/>, <c:out value="${zadanie.serwis}"/></td></tr>
<tr><td>Rozpoczęte</td><td><c:out value="${zadanie.dataOd}"/></td></tr>
<tr><td>Do zrobienia</td><td><c:out value="${zadanie.statusWysylki}" default="-"/></td></tr>
<tr><td>Osoba</td><td><c:out value="${zadanie.kontekst.osoba.imie} ${zadanie.kontekst.osoba.nazwisko} ${zadanie.kontekst.osoba.pesel}"/></td></tr>
<tr><td>Pracownik</td><td><c:out value="${zadanie.kontekst.pracownik.imie} ${zadanie.kontekst.pracownik.nazwisko}"/></td></tr>
<tr><td>Wniosek</td><td><c:out value="${zadanie.kontekst.wniosek.nrWniosku}"/></td></tr>
</table>
</c:if>
<c:choose>
<c:when test="${not empty wysylka}">
<table>
<tr><td>Usługa</td><td><c:out value="${wysylka.usluga}"/></td></tr>
<tr><td>Wysłano</td><td><c:out value="${wysylka.tresc.czas}"/> <c:out value="${wysylka.tresc.sciezka}"/></td></tr>
<tr><td>Odpowiedź</td><td><c:out value="${wysylka.odpowiedz.czas}" default="brak"/> <c:out value="${wysylka.odpowiedz.sciezka}"/></td></tr>
<c:if test="${not empty wysylka.wyjatek.jvmMessage}"><tr><td>Błąd</td><td><c:out value="${wysylka.wyjatek.jvmMessage}"/></td></tr></c:if>
</table>
</c:when>
<c:otherwise><p>Nic jeszcze nie wysłano.</p></c:otherwise>
</c:choose>
<c:if test="${fn:length(zadanie.wysylka) > 1}">
<h3>Wszystkie wysyłki zadania</h3>
<c:set var="listaWysylek" value="${zadanie.wysylka}"/>
<%@ include file="/WEB-INF/jsp/empatia_wysylki.jspf" %>
</c:if>
<c:if test="${not empty zadanie.kontekst.osoba}"><p><a href="<c:url value="/empatiaMenu.do?reqCode=lista"><c:param name="idKlienta" value="${zadanie.kontekst.osoba.idOsoby}"/></c:url>">Zapytania klienta</a></p></c:if>
