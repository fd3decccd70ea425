<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Wybór rodziny wspierającej</h2>
<table border="1">
<tr><th>Rodzina</th><th>Numer</th><th>Adres</th><th>Ustanowiona</th><th>Rozwiązana</th><th></th></tr>
<c:forEach var="r" items="${listaRodzinWspierajacych}">
<tr><td><c:out value="${r.nazwaRodziny}"/></td><td><c:out value="${r.numerRodziny}"/></td><td><c:out value="${r.kodPocztowy} ${r.miejscowosc} ${r.ulica} ${r.nrDomu}"/></td>
<td><fmt:formatDate value="${r.wspierajacaDataUstanowienia}" pattern="yyyy-MM-dd"/></td><td><fmt:formatDate value="${r.wspierajacaDataRozwiazania}" pattern="yyyy-MM-dd"/></td>
<td><a href="<c:url value="/rodzinaWspieraj.do?reqCode=addWspierajaca"><c:param name="idWspierajacej" value="${r.idRodziny}"/><c:param name="idKlienta" value="${param.idKlienta}"/><c:param name="idRodziny" value="${param.idRodziny}"/></c:url>">Wybierz</a>
 <a href="<c:url value="/rodzinaWspieraj.do?reqCode=historiaRodzinyWspierajacej"><c:param name="idWspierajacej" value="${r.idRodziny}"/></c:url>">Historia</a></td></tr>
</c:forEach>
</table>
<c:if test="${empty listaRodzinWspierajacych}"><p>Brak rodzin wspierających.</p></c:if>
