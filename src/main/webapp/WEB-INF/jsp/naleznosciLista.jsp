<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Należności klienta</h2>
<p><html:link action="/listaNaleznosci?reqCode=prepareAdd">Dodaj należność</html:link></p>
<table border="1"><tr><th>Data rejestracji</th><th>Kwota</th><th>Opis</th><th></th></tr>
<c:forEach var="n" items="${sessionScope.listaNaleznosci}">
<tr><td><fmt:formatDate value="${n.dataRejestracji}" pattern="yyyy-MM-dd"/></td><td><c:out value="${n.kwotaNaleznosci}"/></td><td><c:out value="${n.opis}"/></td>
<td><html:link action="/listaNaleznosci?reqCode=prepareEdit" paramId="idNaleznosci" paramName="n" paramProperty="id">Edytuj</html:link>
 <html:link action="/deleteNaleznosc?reqCode=delete" paramId="idNaleznosci" paramName="n" paramProperty="id">Usuń</html:link></td></tr>
</c:forEach></table>
<c:if test="${empty sessionScope.listaNaleznosci}"><p>Klient nie ma należności.</p></c:if>
