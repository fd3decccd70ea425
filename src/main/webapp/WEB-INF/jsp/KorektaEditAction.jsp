<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Pozycje wybrane do korekty</h2>
<c:set var="listaW" value="${not empty sessionScope.lista and fn:startsWith(sessionScope.lista.getClass().simpleName, 'Lista') ? sessionScope.lista : null}"/>
<c:if test="${not empty listaW}"><p>Lista nr <c:out value="${listaW.numer}"/> <c:out value="${listaW.nazwa}"/></p></c:if>
<table border="1"><tr><th>Lp.</th><th>Nazwisko i imię</th><th>PESEL</th><th>Kwota do wypłaty</th></tr>
<c:forEach var="p" items="${sessionScope.listaPozycjiDoKorekty}" varStatus="i">
<tr><td>${i.count}</td><td><c:out value="${p.dnazwisko} ${p.dimie}"/></td><td><c:out value="${p.dpesel}"/></td><td><c:out value="${p.kwotaDoWyplaty}"/></td></tr>
</c:forEach></table>
<c:if test="${empty sessionScope.listaPozycjiDoKorekty}"><p>Nie wybrano pozycji.</p></c:if>
<p><html:link action="/korektaListy?reqCode=prepareEditKorekta">Wprowadź korektę</html:link></p>
