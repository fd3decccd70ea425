<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Asystenci rodziny</h2>
<%@ include file="/WEB-INF/jsp/klient_wspolne.jspf" %>
<table><tr><th>Asystent</th><th>Przynależność od</th><th>do</th><th>Aktualny</th></tr>
<logic:present name="asystentForm" property="asystenci">
<c:forEach var="a" items="${asystentForm.asystenci}">
<tr><td><c:out value="${a.pracownik.nazwisko} ${a.pracownik.imie}"/></td><td><fmt:formatDate value="${a.przynaleznoscOd}" pattern="yyyy-MM-dd"/></td>
<td><fmt:formatDate value="${a.przynaleznoscDo}" pattern="yyyy-MM-dd"/></td><td><c:choose><c:when test="${a.aktualne == 0}">tak</c:when><c:otherwise>nie</c:otherwise></c:choose></td></tr>
</c:forEach>
</logic:present>
</table>
<c:if test="${empty asystentForm.asystenci}"><p>Rodzina nie ma asystentów.</p></c:if>
<h3>Nowy asystent</h3>
<html:form action="/saveAsystenci">
<html:hidden property="reqCode" value="saveAsystenci"/>
<table>
<tr><td>Asystent</td><td><html:select property="idPracownikaNowy"><html:option value="">--</html:option>
<logic:present name="asystentForm" property="listaAsystentowDoWyboru"><c:forEach var="p" items="${asystentForm.listaAsystentowDoWyboru}"><html:option value="${p.idPracownika}"><c:out value="${p.nazwisko} ${p.imie}"/></html:option></c:forEach></logic:present></html:select></td></tr>
<tr><td>Przynależność od (rrrr-mm-dd)</td><td><html:text property="przynaleznoscOdNowy" size="10"/></td></tr>
<tr><td>Przynależność do</td><td><html:text property="przynaleznoscDoNowy" size="10"/></td></tr>
<tr><td>Aktualny</td><td><html:select property="aktualneNowy"><html:option value="0">tak</html:option><html:option value="1">nie</html:option></html:select></td></tr>
</table>
<p><html:submit value="Zapisz"/></p>
</html:form>
