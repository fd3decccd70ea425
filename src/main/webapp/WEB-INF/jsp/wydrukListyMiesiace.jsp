<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Wydruk listy wypłat z podziałem na miesiące</h2>
<c:set var="kolumna" value=""/>
<%@ include file="/WEB-INF/jsp/lista_wydruk.jspf" %>
<c:if test="${not empty sessionScope.podsumowaniaMce}">
<h3>Podsumowanie miesięcy</h3>
<table border="1"><tr><th>Miesiąc</th><th>Kwota</th></tr>
<c:forEach var="m" items="${sessionScope.podsumowaniaMce}"><tr><td><c:out value="${m.key}"/></td><td><c:out value="${m.value}"/></td></tr></c:forEach>
</table></c:if>
<c:if test="${not empty sessionScope.sumyKwotKlientow}">
<h3>Sumy kwot klientów</h3>
<table border="1"><tr><th>Klient</th><th>Kwota</th></tr>
<c:forEach var="m" items="${sessionScope.sumyKwotKlientow}"><tr><td><c:out value="${m.key}"/></td><td><c:out value="${m.value}"/></td></tr></c:forEach>
</table></c:if>
