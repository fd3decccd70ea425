<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Szablon pisma</h2>
<c:set var="sp" value="${requestScope.szablonPismaForm.szablonPisma}"/>
<form method="post" action="<c:url value="/szablonPisma.do"/>">
<input type="hidden" name="reqCode" value="saveSzablonPisma">
<c:if test="${not empty sp.id}"><input type="hidden" name="szablonPisma.id" value="<c:out value="${sp.id}"/>"></c:if>
<table>
<tr><td>Nazwa</td><td><input type="text" name="szablonPisma.nazwa" size="60" value="<c:out value="${sp.nazwa}"/>"></td></tr>
<c:if test="${not empty sp.rodzaj}"><tr><td>Rodzaj</td><td><c:out value="${sp.rodzaj}"/><input type="hidden" name="szablonPisma.rodzaj" value="<c:out value="${sp.rodzaj}"/>"></td></tr></c:if>
<tr><td>Treść</td><td><textarea name="szablonPisma.tresc" rows="15" cols="90"><c:out value="${sp.tresc}"/></textarea></td></tr>
</table>
<p><input type="submit" value="Zapisz"></p>
</form>
<p><html:link action="/printPismo?reqCode=listaSzablonowPism">Szablony pism</html:link></p>
