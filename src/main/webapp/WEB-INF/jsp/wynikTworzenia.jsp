<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Wynik tworzenia listy wypłat</h2>
<c:choose>
<c:when test="${not empty sessionScope.listaNazwUtworzonychList}">
<p>Utworzono listy:</p><ul><c:forEach var="n" items="${sessionScope.listaNazwUtworzonychList}"><li><c:out value="${n}"/></li></c:forEach></ul>
</c:when>
<c:when test="${not empty sessionScope.utworzonaLista}">
<p>Utworzono listę nr <c:out value="${sessionScope.utworzonaLista.numer}"/> <c:out value="${sessionScope.utworzonaLista.nazwa}"/>.</p>
<p><a href="${pageContext.request.contextPath}/ListaWyplat.do?reqCode=prepareEdit&amp;idListy=${sessionScope.utworzonaLista.idListy}">Edytuj listę</a></p>
</c:when>
<c:otherwise><p>Nie utworzono listy: nie znaleziono świadczeń spełniających warunki.</p></c:otherwise>
</c:choose>
<p><html:link action="/generatorListyWyplat?reqCode=prepareTworzenie">Nowa lista</html:link> | <html:link action="/wyszukiwanieListWyplat?reqCode=listyDrzewo">Listy wypłat</html:link></p>
