<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Przelewy elektroniczne</h2>
<%-- each folder of the transfers (TreeObject.buildListaPlikow) with its files, a file linked by its path (wartosc) --%>
<ul><c:forEach var="k" items="${requestScope.listaSprawozdan}">
<li><c:out value="${k.tekst}"/>
<ul><c:forEach var="p" items="${k.potomkowie}">
<li><a href="<c:url value="/listaPrzelewowElektronicznych.do"><c:param name="reqCode" value="pokazPrzelew"/><c:param name="page" value="${p.wartosc}"/></c:url>"><c:out value="${p.tekst}"/></a></li>
</c:forEach></ul></li>
</c:forEach></ul>
<c:if test="${empty requestScope.listaSprawozdan}"><p>Brak przelewów.</p></c:if>
