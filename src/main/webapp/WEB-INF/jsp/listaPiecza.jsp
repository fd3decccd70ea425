<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Wydruki zbiorcze - piecza zastępcza</h2>
<p><a href="<c:url value="/wydrukiZbiorcze.do?reqCode=switchViewPiecza&printToShow=listaAsystentow"/>">Asystenci rodziny</a>
 | <a href="<c:url value="/wydrukiZbiorcze.do?reqCode=switchViewPiecza&printToShow=listaPlacowek"/>">Placówki wsparcia dziennego</a></p>
<c:choose>
<c:when test="${printToShow == 'listaAsystentow'}">
<h3>Asystenci rodziny</h3>
<table>
<tr><th>Lp.</th><th>Nazwisko</th><th>Imię</th><th>Stanowisko</th><th>Telefon</th><th>E-mail</th></tr>
<c:forEach items="${listaWynik}" var="p" varStatus="nr">
<tr><td>${nr.count}</td><td><c:out value="${p.nazwisko}"/></td><td><c:out value="${p.imie}"/></td><td><c:out value="${p.stanowisko}"/></td><td><c:out value="${p.telefon}"/></td><td><c:out value="${p.email}"/></td></tr>
</c:forEach>
</table>
<c:if test="${empty listaWynik}"><p>Brak asystentów.</p></c:if>
<p><a href="<c:url value="/wydrukiZbiorcze.do?reqCode=listaAsystentowPrint"/>">Wydruk listy asystentów</a></p>
</c:when>
<c:when test="${printToShow == 'listaPlacowek'}">
<h3>Placówki wsparcia dziennego</h3>
<table>
<tr><th>Lp.</th><th>Nazwa</th><th>Adres</th><th>Telefon</th></tr>
<c:forEach items="${listaWynik}" var="p" varStatus="nr">
<tr><td>${nr.count}</td><td><c:out value="${p.nazwa}"/></td><td><c:out value="${p.kodPocztowy} ${p.miejscowosc}, ${p.ulica} ${p.nrDomu}"/><c:if test="${not empty p.nrLokalu}">/<c:out value="${p.nrLokalu}"/></c:if></td><td><c:out value="${p.telefon}"/></td></tr>
</c:forEach>
</table>
<c:if test="${empty listaWynik}"><p>Brak placówek.</p></c:if>
<p><a href="<c:url value="/wydrukiZbiorcze.do?reqCode=listaPlacowekPrint"/>">Wydruk listy placówek</a></p>
</c:when>
</c:choose>
<%@ include file="/WEB-INF/jsp/wydrukiZbiorcze_formularz.jspf" %>
