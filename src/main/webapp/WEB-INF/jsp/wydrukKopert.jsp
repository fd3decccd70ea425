<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Wydruk kopert<c:if test="${not empty requestScope.nrListy}"> - lista <c:out value="${requestScope.nrListy}"/></c:if></h2>
<c:forEach var="o" items="${requestScope.listaAdresowDoKopert}">
<p><c:out value="${o.imie} ${o.imie2} ${o.nazwisko}"/><br>
<c:out value="${o.ulica} ${o.nrDomu}"/><c:if test="${not empty o.nrLokalu}">/<c:out value="${o.nrLokalu}"/></c:if><br>
<c:out value="${o.kodPocztowy} ${o.miejscowosc}"/></p>
<hr>
</c:forEach>
<c:if test="${empty requestScope.listaAdresowDoKopert}"><p>Brak adresów do wydruku.</p></c:if>
