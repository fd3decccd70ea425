<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Szablony zaświadczeń o wypłatach klienta</h2>
<p><html:link action="/ZaswiadczenieAction?reqCode=prepareAddSzablonWydrukuWyplatKlienta">Nowy szablon</html:link></p>
<table><tr><th>Nr</th><th>Treść</th><th></th></tr>
<c:forEach var="s" items="${requestScope.szablony}">
<tr><td><c:out value="${s.id}"/></td><td><c:out value="${fn:substring(s.tresc, 0, 120)}"/></td>
<td><html:link action="/ZaswiadczenieAction?reqCode=editSzablonZaswiadczeniaWyplatKlienta" paramId="id" paramName="s" paramProperty="id">Edytuj</html:link>
 <html:link action="/ZaswiadczenieAction?reqCode=deleteSzablonZaswiadczeniaWyplatKlienta" paramId="id" paramName="s" paramProperty="id">Usuń</html:link></td></tr>
</c:forEach>
</table>
<c:if test="${empty requestScope.szablony}"><p>Brak szablonów.</p></c:if>
