<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:choose>
<c:when test="${requestScope['org.apache.struts.action.mapping.instance'].name == 'porozumienieForm'}">
<%@ include file="/WEB-INF/jsp/porozumienie_lista.jspf" %>
</c:when>
<c:otherwise>
<h2>Lista</h2>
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
</c:otherwise>
</c:choose>
