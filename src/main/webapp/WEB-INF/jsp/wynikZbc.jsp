<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Zbiór centralny wygenerowany</h2>
<p>Plik: <c:out value="${nazwaZbc}"/></p>
<p><c:out value="${sessionScope.wojewodztwo}"/> | <c:out value="${sessionScope.adres}"/></p>
<p>Rok: <c:out value="${sessionScope.rok}"/> | Kwartał: <c:out value="${sessionScope.kwartal}"/>
 | Data utworzenia: <c:out value="${sessionScope.data_utworzenia}"/> | Wersja: <c:out value="${sessionScope.wersja}"/></p>
<p>Liczba rodzin: <c:out value="${sessionScope.liczbaRodzin}"/> | Liczba wywiadów: <c:out value="${sessionScope.liczbaWywiadow}"/></p>
<table>
<tr><th>Kwartał</th><th>Kwota świadczeń pomocy</th><th>Kwota świadczeń według RB</th><th>Zgodność (%)</th></tr>
<tr><td>I</td><td><c:out value="${sessionScope.wartoscSwiPomKw1}"/></td><td><c:out value="${sessionScope.wartoscSwiRBKw1}"/></td><td><c:out value="${sessionScope.KW1Procent}"/></td></tr>
<tr><td>II</td><td><c:out value="${sessionScope.wartoscSwiPomKw2}"/></td><td><c:out value="${sessionScope.wartoscSwiRBKw2}"/></td><td><c:out value="${sessionScope.KW2Procent}"/></td></tr>
<tr><td>III</td><td><c:out value="${sessionScope.wartoscSwiPomKw3}"/></td><td><c:out value="${sessionScope.wartoscSwiRBKw3}"/></td><td><c:out value="${sessionScope.KW3Procent}"/></td></tr>
<tr><td>IV</td><td><c:out value="${sessionScope.wartoscSwiPomKw4}"/></td><td><c:out value="${sessionScope.wartoscSwiRBKw4}"/></td><td><c:out value="${sessionScope.KW4Procent}"/></td></tr>
</table>
<h3>Uwagi</h3>
<%-- Uwagi przychodzą z ZbCentrXmlAction jako gotowy HTML. --%>
<c:forEach items="${bledyZbc}" var="blad"><p>${blad}</p></c:forEach>
<c:if test="${empty bledyZbc}"><p>Brak uwag.</p></c:if>
<p><a href="<c:url value="/ZbCentrXml2WydrukBledowAction.do?reqCode=wydrukBledow"/>">Wydruk uwag</a>
 | <a href="<c:url value="/listaSprawozdan.do?reqCode=listaSprawozdan"/>">Lista sprawozdań</a></p>
