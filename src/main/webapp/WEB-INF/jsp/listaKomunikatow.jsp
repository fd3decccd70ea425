<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Komunikaty wymiany z systemem centralnym</h2>
<html:form action="/listaKomunikatow">
<html:hidden property="reqCode" value="lista"/>
<p>Status <html:text property="szukanieKomunikatowStatus" size="4"/> <html:submit value="Szukaj"/></p>
</html:form>
<table border="1">
<tr><th>Nr</th><th>Czas</th><th>Rodzaj</th><th>Status</th><th>Osoba</th><th>Pracownik</th><th></th></tr>
<c:forEach var="k" items="${listaKomunikatow}">
<tr><td><c:out value="${k.idKomunikatu}"/></td><td><fmt:formatDate value="${k.czas}" pattern="yyyy-MM-dd HH:mm"/></td><td><c:out value="${k.klasaKomunikatu}"/></td>
<td><c:out value="${k.statusTekst}" escapeXml="false"/></td><td><c:out value="${k.osoba.imie} ${k.osoba.nazwisko}"/></td><td><c:out value="${k.pracownik.imie} ${k.pracownik.nazwisko}"/></td>
<td><a href="<c:url value="/komunikat.do?reqCode=pokazKomunikat"><c:param name="idKomunikatu" value="${k.idKomunikatu}"/></c:url>">Pokaż</a></td></tr>
</c:forEach>
</table>
<c:if test="${empty listaKomunikatow}"><p>Brak komunikatów.</p></c:if>
<c:set var="adresStrony" value="/listaKomunikatow.do?reqCode=lista&szukanieKomunikatowStatus=${komunikatForm.szukanieKomunikatowStatus}"/>
<%@ include file="/WEB-INF/jsp/empatia_strony.jspf" %>
