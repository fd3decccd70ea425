<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<%-- Wydruki: gotowy wydruk z szablonu (atrybut "wydruk", HTML), wykaz usług opiekuńczych decyzji
     (WydrukWykazUslugAction) albo karta wypłat klienta (WydrukiKlientAction). --%>
<c:choose>
<c:when test="${not empty requestScope.wydruk}">${requestScope.wydruk}</c:when>
<c:when test="${not empty requestScope.nazwaZakresu}">
<h2>Wykaz usług<c:out value="${requestScope.nazwaZalacznika}"/></h2>
<p><c:out value="${requestScope.klient.imie} ${requestScope.klient.nazwisko}"/><br/><c:out value="${requestScope.adres1}"/><br/><c:out value="${requestScope.adres2}"/></p>
<p>Decyzja z dnia <c:out value="${requestScope.dataDecyzji}"/>. <c:out value="${requestScope.nazwaZakresu}"/></p>
<table>
<tr><th>Usługa</th><th>W zakresie decyzji</th></tr>
<c:forEach items="${requestScope.uslugiZ}" var="u">
<c:set var="wZakresie" value="false"/>
<c:forEach items="${requestScope.LISTA}" var="z"><c:if test="${fn:trim(z.wartoscVarchar) == fn:trim(u.kod)}"><c:set var="wZakresie" value="true"/></c:if></c:forEach>
<tr><td><c:out value="${u.tekst}"/></td><td>${wZakresie ? 'tak' : ''}</td></tr>
</c:forEach>
</table>
</c:when>
<c:when test="${not empty requestScope.listaSw}">
<h2>Karta wypłat: <c:out value="${requestScope.klient.imie} ${requestScope.klient.nazwisko}"/></h2>
<c:forEach items="${requestScope.listaSw}" var="sw">
<h3><c:out value="${sw.tekst}"/></h3>
<table>
<tr><th>Data realizacji</th><th>Kwota</th><th>Kwota (środki centralne)</th><th>Status</th></tr>
<c:forEach items="${sw.potomkowie}" var="h">
<tr><td><fmt:formatDate value="${h.dataRealizacji}" pattern="yyyy-MM-dd"/></td><td><c:out value="${h.kwota}"/></td><td><c:out value="${h.kwotaCentralna}"/></td><td><c:out value="${h.status}"/></td></tr>
</c:forEach>
</table>
<p>Razem: <c:out value="${sw.wartosc}"/></p>
</c:forEach>
<p>Suma: <c:out value="${requestScope.suma}"/></p>
</c:when>
<c:otherwise><p>Brak wydruku: wydruki otwiera się z list decyzji i wypłat klienta.</p></c:otherwise>
</c:choose>
