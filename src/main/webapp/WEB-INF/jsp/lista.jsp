<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Decyzje w sprawie należności</h2>
<c:if test="${not empty sessionScope.listaNaleznosci}">
<h3>Należności klienta</h3>
<table border="1"><tr><th>Data rejestracji</th><th>Kwota</th><th>Opis</th><th></th></tr>
<c:forEach var="n" items="${sessionScope.listaNaleznosci}">
<tr><td><fmt:formatDate value="${n.dataRejestracji}" pattern="yyyy-MM-dd"/></td><td><c:out value="${n.kwotaNaleznosci}"/></td><td><c:out value="${n.opis}"/></td>
<td><html:link action="/prepareAddEditDecyzjaWsNaleznosci?reqCode=prepareAddEdit">Decyzja w sprawie należności</html:link></td></tr>
</c:forEach></table>
</c:if>
<p><html:link action="/prepareAddEditDecyzjaWsNaleznosci?reqCode=prepareAddEdit">Nowa decyzja w sprawie należności</html:link>
 | <html:link action="/listaNaleznosci?reqCode=prepareListaNaleznosciOsoby">Należności klienta</html:link></p>
