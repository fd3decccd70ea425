<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Rodziny wspierające</h2>
<table border="1">
<tr><th>Rodzina wspierająca</th><th>Numer</th><th>Adres</th><th>Wspiera od</th><th>do</th><th></th></tr>
<c:forEach var="rw" items="${listaRodzinWspierajacych}"><c:set var="r" value="${rw.rodzinaWspierajaca}"/>
<tr><td><c:out value="${r.nazwaRodziny}"/></td><td><c:out value="${r.numerRodziny}"/></td><td><c:out value="${r.kodPocztowy} ${r.miejscowosc} ${r.ulica} ${r.nrDomu}"/></td>
<td><fmt:formatDate value="${rw.dataOd}" pattern="yyyy-MM-dd"/></td><td><fmt:formatDate value="${rw.dataDo}" pattern="yyyy-MM-dd"/></td>
<td><a href="<c:url value="/rodzinaWspieraj.do?reqCode=historiaRodzinyWspierajacej"><c:param name="idWspierajacej" value="${r.idRodziny}"/></c:url>">Historia</a>
<c:if test="${empty rw.dataDo}"> <a href="<c:url value="/rodzinaWspieraj.do?reqCode=ustawNieaktualna"><c:param name="id" value="${r.idRodziny}"/><c:param name="idRodziny" value="${rw.rodzina.idRodziny}"/></c:url>">Zakończ wspieranie</a></c:if></td></tr>
</c:forEach>
</table>
<c:if test="${empty listaRodzinWspierajacych}"><p>Rodzina nie ma rodzin wspierających.</p></c:if>
<c:set var="idRodziny" value="${not empty param.idRodziny ? param.idRodziny : listaRodzinWspierajacych[0].rodzina.idRodziny}"/>
<p><a href="<c:url value="/rodzinaWspieraj.do?reqCode=prepareAddToRodzina"><c:param name="idKlienta" value="${param.idKlienta}"/><c:param name="idRodziny" value="${idRodziny}"/></c:url>">Dodaj rodzinę wspierającą</a></p>
