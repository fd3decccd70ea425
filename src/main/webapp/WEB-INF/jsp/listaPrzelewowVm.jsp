<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Przelewy elektroniczne</h2>
<ul><c:forEach var="p" items="${requestScope.listaSprawozdan}">
<li><a href="<c:url value="/listaPrzelewowElektronicznych.do"><c:param name="reqCode" value="pokazPrzelew"/><c:param name="page" value="${p.wartosc}"/></c:url>"><c:out value="${p.tekst}"/></a></li>
</c:forEach></ul>
<c:if test="${empty requestScope.listaSprawozdan}"><p>Brak przelewów.</p></c:if>
