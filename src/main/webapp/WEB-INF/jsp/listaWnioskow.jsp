<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Wnioski</h2>
<%@ include file="/WEB-INF/jsp/klient_wspolne.jspf" %>
<p><html:link action="/prepareAddEditWniosek?reqCode=prepareAddWniosek">Nowy wniosek</html:link>
 | <html:link action="/prepareAddEditWniosek?reqCode=prepareAddWniosek&wniosekNieformalny=true">Nowy wniosek nieformalny</html:link></p>
<form method="post" action="<c:url value="/wniosekArchiwum.do"/>">
<input type="hidden" name="reqCode" value="searchWnioski">
<p>Numer <input type="text" name="numerWniosku" size="10"> rodzaj <input type="text" name="rodzajWniosku" size="4"> kod rodzaju <input type="text" name="kodRodzajuWniosku" size="4">
 od <input type="text" name="dataOd" size="10"> do <input type="text" name="dataDo" size="10">
 <select name="czyArchiwum"><option value="0">aktualne</option><option value="1">w archiwum</option></select>
 <input type="hidden" name="zastepcza" value=""> <input type="submit" value="Szukaj"></p>
</form>
<table><tr><th>Numer</th><th>Data</th><th>Typ</th><th>Wnioskodawca</th><th>Status</th><th>Pracownik</th><th></th></tr>
<c:forEach var="w" items="${sessionScope.wnioski}">
<tr><td><c:out value="${w.nrWniosku}"/></td><td><fmt:formatDate value="${w.data}" pattern="yyyy-MM-dd"/></td><td><c:out value="${w.kodRodzajuWniosku} ${w.typWniosku}"/></td>
<td><c:out value="${w.osobaByIdWnioskodawcy.nazwisko} ${w.osobaByIdWnioskodawcy.imie}"/><c:out value="${w.podmiotGosp.nazwa}"/></td><td><c:out value="${w.kodStatusu}"/></td>
<td><c:out value="${w.pracownik.nazwisko} ${w.pracownik.imie}"/></td>
<td><a href="<c:url value="/prepareAddEditWniosek.do?reqCode=prepareEditWniosek&idWniosku=${w.idWniosku}"/>">Edytuj</a>
 <a href="<c:url value="/wniosekDokumenty.do?reqCode=prepareDokumenty&idWniosku=${w.idWniosku}"/>">Dokumenty</a>
 <c:choose><c:when test="${w.czyArchiwum == 1}"><a href="<c:url value="/wniosek.do?reqCode=przeniesDoZArchiwum&operation=z&idWniosku=${w.idWniosku}"/>">Z archiwum</a></c:when>
 <c:otherwise><a href="<c:url value="/wniosek.do?reqCode=przeniesDoZArchiwum&operation=do&idWniosku=${w.idWniosku}"/>">Do archiwum</a></c:otherwise></c:choose>
 <a href="<c:url value="/wniosek.do?reqCode=umorzenieSprawy&umorz=true&idWniosku=${w.idWniosku}"/>">Umorz sprawę</a>
 <a href="<c:url value="/wniosek.do?reqCode=deleteWniosek&idWniosku=${w.idWniosku}"/>">Usuń</a></td></tr>
</c:forEach>
</table>
<c:if test="${empty sessionScope.wnioski}"><p>Brak wniosków.</p></c:if>
<c:if test="${sessionScope.liczbaStron > 1}"><p>Strony: <c:forEach var="s" items="${sessionScope.iloscStron}">
<c:choose><c:when test="${s == sessionScope.actualPage}"><b>${s}</b></c:when><c:otherwise><a href="<c:url value="/listaWnioskow.do?reqCode=listaWnioskow&pageNo=${s}"/>">${s}</a></c:otherwise></c:choose>
</c:forEach></p></c:if>
