<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Bilans dożywiania</h2>
<table border="1">
<tr><th>Grupa</th><th>Liczba osób</th><th>Pełen obiad</th><th>Jedno danie gorące</th><th>Mleko, bułka/kanapki</th><th>Całodzienne wyżywienie</th></tr>
<c:forEach var="g" items="${dozywianieMap}">
<tr><td><c:out value="${g.key}"/></td><td><c:out value="${g.value['ILOSC_OSOB']}"/></td><td><c:out value="${g.value['1']}"/></td><td><c:out value="${g.value['2']}"/></td><td><c:out value="${g.value['3']}"/></td><td><c:out value="${g.value['4']}"/></td></tr>
</c:forEach>
</table>
<p><html:link page="/bilansDozywianie.do?reqCode=prepareBilansDozywianie">Nowy bilans dożywiania</html:link>
 | <html:link page="/bilans.do?reqCode=bilanseLista">Lista bilansów</html:link></p>
