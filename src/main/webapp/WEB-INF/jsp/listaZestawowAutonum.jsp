<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Zestawy autonumerowania</h2>
<table border="1">
<tr><th>Nazwa zestawu</th><th>Wzorzec</th><th>Ostatnio nadany</th></tr>
<c:forEach var="z" items="${listaZestawowAuto}">
<tr><td><c:out value="${z.nazwaZestawu}"/></td><td><c:out value="${z.wzorzec}"/></td><td><c:out value="${z.ostatnioNadany}"/></td></tr>
</c:forEach>
<c:if test="${empty listaZestawowAuto}"><tr><td colspan="3">Brak zestawów.</td></tr></c:if>
</table>
