<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Konwersja zasiłków stałych i składek - wynik</h2>
<h3>Przeliczone decyzje</h3>
<table border="1"><tr><th>Decyzja</th><th>Osoba</th><th>Suma przed</th><th>Suma po</th></tr>
<c:forEach var="d" items="${listaDecyzjiZrobionych}">
<tr><td><c:out value="${d.urzNr}"/></td><td><c:out value="${d.osoba.nazwisko} ${d.osoba.imie}"/></td><td><c:out value="${sumaPrzed[d.idDecyzji]}"/></td><td><c:out value="${sumaPo[d.idDecyzji]}"/></td></tr>
</c:forEach>
<c:if test="${empty listaDecyzjiZrobionych}"><tr><td colspan="4">Brak.</td></tr></c:if>
</table>
<h3>Decyzje nieprzeliczone (brak danych w świadczeniu)</h3>
<table border="1"><tr><th>Decyzja</th><th>Osoba</th></tr>
<c:forEach var="d" items="${listaDecyzji}">
<tr><td><c:out value="${d.urzNr}"/></td><td><c:out value="${d.osoba.nazwisko} ${d.osoba.imie}"/></td></tr>
</c:forEach>
<c:if test="${empty listaDecyzji}"><tr><td colspan="2">Brak.</td></tr></c:if>
</table>
<p><a href="${pageContext.request.contextPath}/konwersja.do?reqCode=prepareKonwersja">Nowa konwersja</a></p>
