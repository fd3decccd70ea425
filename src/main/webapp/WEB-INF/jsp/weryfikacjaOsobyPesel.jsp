<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Weryfikacja osób w rejestrze PESEL</h2>
<%@ include file="/WEB-INF/jsp/empatia_komunikat.jspf" %>
<h3>Niezgodności</h3>
<table border="1"><tr><th>PESEL</th></tr>
<c:forEach var="n" items="${ODPOWIEDZ_PESEL.niezgodnosci}"><tr><td><c:out value="${n.pesel}"/></td></tr></c:forEach></table>
<c:if test="${not empty osobyNieZwrocone}"><h3>Osoby zgodne z rejestrem</h3>
<table border="1"><tr><th>Nazwisko</th><th>Imię</th><th>PESEL</th></tr>
<c:forEach var="os" items="${osobyNieZwrocone}"><tr><td><c:out value="${os.nazwisko}"/></td><td><c:out value="${os.imie}"/></td><td><c:out value="${os.pesel}"/></td></tr></c:forEach></table></c:if>
