<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="npf" value="${sessionScope.naprawPodmiotyForm}"/>
<h2>Naprawa podmiotów</h2>
<p>Zaznacz podmioty do zastąpienia i wybierz podmiot, który je zastąpi.</p>
<form action="${ctx}/naprawPodmioty.do" method="post">
<table border="1">
<tr><th>Zastąpić</th><th>Zastępujący</th><th>Nazwa</th><th>Miejscowość</th><th>Ulica</th></tr>
<c:forEach var="p" items="${npf.listaPodmiotow}">
<tr><td><input type="checkbox" name="wyborPodmiotowDoZastapieniaValue(${p.idPodmiotu})" value="${p.idPodmiotu}"/></td>
<td><input type="radio" name="idPodmiotuZastepujacego" value="${p.idPodmiotu}"/></td>
<td><c:out value="${p.nazwa}"/></td><td><c:out value="${p.miejscowosc}"/></td><td><c:out value="${p.ulica}"/></td></tr>
</c:forEach>
<c:if test="${empty npf.listaPodmiotow}"><tr><td colspan="5">Brak podmiotów.</td></tr></c:if>
</table>
<button type="submit" name="reqCode" value="naprawPodmioty">Policz podmioty do zastąpienia</button>
<button type="submit" name="reqCode" value="zastapPodmiotyNazwy">Podmioty o takich samych nazwach</button>
</form>
