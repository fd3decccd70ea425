<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Poprawka wypłat</h2>
<p>Pozycje harmonogramów z kwotą wyższą od kwoty świadczenia:</p>
<table>
<tr><th>Nazwisko</th><th>Imię</th><th>Nr decyzji</th><th>Kwota w harmonogramie</th><th>Kwota centralna w harmonogramie</th><th>Kwota świadczenia</th><th>Kwota centralna świadczenia</th></tr>
<c:forEach items="${listaPozycji}" var="pozycja">
<tr><td><c:out value="${pozycja.nazwisko}"/></td><td><c:out value="${pozycja.imie}"/></td><td><c:out value="${pozycja.urzNrDecyzji}"/></td>
<td><c:out value="${pozycja.kwotaHarm}"/></td><td><c:out value="${pozycja.kwotaCentrHarm}"/></td>
<td><c:out value="${pozycja.kwotaSwiad}"/></td><td><c:out value="${pozycja.kwotaCentrSwiad}"/></td></tr>
</c:forEach>
</table>
<c:if test="${empty listaPozycji}"><p>Brak pozycji do poprawienia.</p></c:if>
<c:if test="${not empty listaPozycji}">
<form action="<c:url value="/PoprawkaWyplatyAction.do"/>" method="post">
<input type="hidden" name="reqCode" value="popraw">
<p><input type="submit" value="Popraw kwoty na kwoty świadczeń"></p>
</form>
</c:if>
