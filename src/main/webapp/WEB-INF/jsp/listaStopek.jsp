<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Stopki list wypłat</h2>
<p><html:link action="/prepareAddEditNaglowekStopke?reqCode=preapreAddStopka">Dodaj stopkę</html:link>
 | <html:link action="/listaNaglowkowStopek?reqCode=listaNaglowkow">Nagłówki list</html:link></p>
<table>
<tr><th>Nazwa</th><th>Treść</th><th></th></tr>
<c:forEach var="n" items="${sessionScope.listaStopek}">
<tr><td><c:out value="${n.nazwa}"/></td><td><c:out value="${n.tresc}"/></td>
<td><html:link action="/prepareAddEditNaglowekStopke?reqCode=preapreEditStopka" paramId="idNaglowkaStopki" paramName="n" paramProperty="id">Edytuj</html:link>
 <html:link action="/listaNaglowkowStopek?reqCode=deleteStopka" paramId="idNaglowkaStopki" paramName="n" paramProperty="id">Usuń</html:link></td></tr>
</c:forEach>
</table>
<c:if test="${empty sessionScope.listaStopek}"><p>Brak stopek.</p></c:if>
