<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Zaświadczenie o wypłatach - treść do wydruku</h2>
<%@ include file="/WEB-INF/jsp/klient_wspolne.jspf" %>
<form method="post" action="<c:url value="/wydrukiKlienta.do"/>">
<input type="hidden" name="reqCode" value="drukujZaswiadczeniePoEdycji">
<p><textarea name="wydrukTresc" rows="25" cols="100"><c:out value="${requestScope.wydruk}"/></textarea></p>
<p><input type="submit" value="Drukuj"></p>
</form>
<p><html:link action="/wydrukiKlienta?reqCode=prepareListaWyplatKleinta">Wypłaty klienta</html:link></p>
