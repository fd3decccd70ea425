<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="of" value="${requestScope.obslugaWywiadowOtmForm}"/>
<h2>Historia wywiadów z terminali mobilnych</h2>
<c:if test="${not empty KOMUNIKAT_GENEROWANIA_WYWIADU}"><p><c:out value="${KOMUNIKAT_GENEROWANIA_WYWIADU}"/></p></c:if>
<form action="${ctx}/obslugaWywiadowOtmWidok.do" method="get">
<input type="hidden" name="reqCode" value="lista"/>
Użytkownik terminala: <input type="text" name="nazwa" value="<c:out value='${of.nazwa}'/>"/>
Ile pokazać: <input type="text" name="szukanieWywiadowIlePokazac" value="<c:out value='${of.szukanieWywiadowIlePokazac}'/>" size="4"/>
<input type="submit" value="Szukaj"/>
</form>
<table border="1">
<tr><th>Data</th><th>Rodzaj wywiadu</th><th>Status</th><th>Terminal</th><th>Użytkownik</th><th>Osoba</th><th></th></tr>
<c:forEach var="w" items="${LISTA_WYWIADOW_OTM}">
<tr><td><fmt:formatDate value="${w.data}" pattern="yyyy-MM-dd HH:mm"/></td><td><c:out value="${w.rodzajWywiadu}"/></td><td><c:out value="${w.status}"/></td>
<td><c:out value="${w.idUrzadzenia}"/></td><td><c:out value="${w.uzytkownik}"/></td>
<td><c:if test="${not empty w.osoba}"><c:out value="${w.osoba.nazwisko} ${w.osoba.imie}"/></c:if></td>
<td><a href="${ctx}/obslugaWywiadowOtmWidok.do?reqCode=prepareEdit&amp;id=${w.id}">Obsłuż</a>
 <a href="${ctx}/obslugaWywiadowOtmWidok.do?reqCode=wyswietl&amp;id=${w.id}">Pokaż</a>
 <a href="${ctx}/obslugaWywiadowOtmWidok.do?reqCode=pobierz&amp;id=${w.id}">Pobierz XML</a>
 <a href="${ctx}/obslugaWywiadowOtmWidok.do?reqCode=delete&amp;id=${w.id}">Usuń</a></td></tr>
</c:forEach>
<c:if test="${empty LISTA_WYWIADOW_OTM}"><tr><td colspan="7">Brak wywiadów.</td></tr></c:if>
</table>
