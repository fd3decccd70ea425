<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="hf" value="${requestScope.przedluzHarmonogramForm}"/>
<h2>Decyzje do zmiany kryterium dochodowego</h2>
<form action="${ctx}/saveZmianaKryterium.do" method="post">
<input type="hidden" name="reqCode" value="zapiszDecyzjeZNowymKryterium"/>
<input type="hidden" name="dataOstatniegoHarm" value="<c:out value='${hf.dataOstatniegoHarm}'/>"/>
<input type="hidden" name="dataPodjeciaNowychDecyzji" value="<c:out value='${hf.dataPodjeciaNowychDecyzji}'/>"/>
<table border="1">
<tr><th>Zmienić</th><th>Decyzja</th><th>Osoba</th><th>Wywiad</th><th>Świadczenia dotychczas</th><th>Świadczenia po zmianie</th></tr>
<c:forEach var="d" items="${sessionScope.listaStarychDecyzji}">
<tr><td><input type="checkbox" name="idDecyzji(${d.idDecyzji})" value="1"/></td>
<td><c:out value="${d.urzNr}"/> z <fmt:formatDate value="${d.dataPodjecia}" pattern="yyyy-MM-dd"/></td>
<td><c:out value="${d.osoba.nazwisko} ${d.osoba.imie}"/></td>
<td><c:set var="wyw" value="${sessionScope.mapaNajnowszychWywiadowPoDecyzji[d.idDecyzji]}"/><c:if test="${not empty wyw}"><c:out value="${wyw.numer}"/></c:if></td>
<td><c:forEach var="s" items="${sessionScope.mapaStarychSwiadczen[d.idDecyzji]}"><c:out value="${s.kodSwiadczenia} ${s.kwota} ${s.kwota2}"/><c:if test="${sessionScope.mapaCzerwonych[s.idSwiadczenia] == 'true'}"> (obniżenie)</c:if><br/></c:forEach></td>
<td><c:forEach var="s" items="${sessionScope.mapaNowychSwiadczen[d.idDecyzji]}"><c:out value="${s.kodSwiadczenia} ${s.kwota} ${s.kwota2}"/><br/></c:forEach></td></tr>
</c:forEach>
<c:if test="${empty sessionScope.listaStarychDecyzji}"><tr><td colspan="6">Brak decyzji do zmiany.</td></tr></c:if>
</table>
<input type="submit" value="Zapisz nowe decyzje"/>
</form>
<p><a href="${ctx}/zmianaKryterium.do?reqCode=prepareZmianaKryterium">Nowe wyszukanie</a></p>
