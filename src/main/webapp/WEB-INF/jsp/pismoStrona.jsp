<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Pismo</h2>
<%@ include file="/WEB-INF/jsp/klient_wspolne.jspf" %>
<html:form action="/printPismo">
<html:hidden property="reqCode" value="save"/>
<logic:present name="pismoForm" property="pismo">
<logic:present name="pismoForm" property="pismo.id"><html:hidden property="pismo.id"/></logic:present>
<c:set var="pp" value="${requestScope.pismoForm.pismo}"/>
<table>
<tr><td>Data (rrrr-mm-dd)</td><td><input type="text" name="data" size="10" value="<c:choose><c:when test="${not empty pismoForm.data}"><c:out value="${pismoForm.data}"/></c:when><c:otherwise><fmt:formatDate value="${pp.data}" pattern="yyyy-MM-dd"/></c:otherwise></c:choose>"></td></tr>
<tr><td>Numer</td><td><html:text property="pismo.numer"/></td></tr>
<tr><td>Nazwa</td><td><html:text property="pismo.nazwa" size="60"/></td></tr>
<tr><td>Rodzaj</td><td><html:select property="pismo.typ"><html:option value="">pismo</html:option><html:option value="ANALIZA_R">analiza sytuacji rodziny</html:option><html:option value="OCENA_SYT_DZIECKA">ocena sytuacji dziecka</html:option></html:select></td></tr>
<c:if test="${not empty pp.koszt}"><tr><td>Koszt</td><td><c:out value="${pp.koszt}"/></td></tr></c:if>
<tr><td>Uwagi</td><td><html:text property="pismo.uwagi" size="60"/></td></tr>
<tr><td>Treść</td><td><html:textarea property="pismo.tresc" rows="15" cols="90"/></td></tr>
</table>
</logic:present>
<c:if test="${not empty sessionScope.szablony}"><p>Szablony pism:</p><ul><c:forEach var="s" items="${sessionScope.szablony}"><li><c:out value="${s.nazwa}"/></li></c:forEach></ul></c:if>
<p><html:submit value="Zapisz"/></p>
</html:form>
<p><html:link action="/printPismo?reqCode=lista">Pisma klienta</html:link></p>
