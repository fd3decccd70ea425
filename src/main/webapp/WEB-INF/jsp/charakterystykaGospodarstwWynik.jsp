<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Charakterystyka gospodarstw domowych</h2>
<table border="1">
<tr><th>Pozycja</th><th>Liczba</th></tr>
<c:forEach var="w" items="${wynik}"><tr><td><c:out value="${w.key}"/></td><td><c:out value="${w.value}"/></td></tr></c:forEach>
</table>
<p><html:link page="/bilansGospodarstw.do?reqCode=charakteryzujGospodarstwa">Nowe wyliczenie</html:link>
 | <html:link page="/bilans.do?reqCode=bilanseLista">Lista bilansów</html:link></p>
