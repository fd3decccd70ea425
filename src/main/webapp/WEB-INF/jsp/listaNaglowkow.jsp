<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Nagłówki list wypłat</h2>
<p><html:link action="/prepareAddEditNaglowekStopke?reqCode=preapreAddNaglowek">Dodaj nagłówek</html:link>
 | <html:link action="/listaNaglowkowStopek?reqCode=listaStopek">Stopki list</html:link></p>
<table>
<tr><th>Nazwa</th><th>Treść</th><th></th></tr>
<c:forEach var="n" items="${sessionScope.listaNaglowkow}">
<tr><td><c:out value="${n.nazwa}"/></td><td><c:out value="${n.tresc}"/></td>
<td><html:link action="/prepareAddEditNaglowekStopke?reqCode=preapreEditNaglowek" paramId="idNaglowkaStopki" paramName="n" paramProperty="id">Edytuj</html:link>
 <html:link action="/listaNaglowkowStopek?reqCode=deleteNaglowek" paramId="idNaglowkaStopki" paramName="n" paramProperty="id">Usuń</html:link></td></tr>
</c:forEach>
</table>
<c:if test="${empty sessionScope.listaNaglowkow}"><p>Brak nagłówków.</p></c:if>
