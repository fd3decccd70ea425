<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<%-- A decision template added or edited (WzorceDecyzjiAction: wzorzecDecyzjiForm, the categories of dictionary 178). --%>
<h2>Wzorzec decyzji</h2>
<html:form action="/listaWzorcowDecyzji">
<input type="hidden" name="reqCode" value="save"/>
<c:if test="${not empty wzorzecDecyzjiForm.wzorzec.idWzorca}"><html:hidden property="wzorzec.idWzorca"/><html:hidden property="wzorzec.czyArchiwum"/></c:if>
<table>
<tr><td>Opis</td><td><html:text property="wzorzec.opis" size="60"/></td></tr>
<tr><td>Kategoria</td><td><html:select property="wzorzec.kategoria"><html:option value="">--</html:option>
<c:forEach var="k" items="${sessionScope.KODKATEGORIIWZORCADECYZJI}"><html:option value="${k.tekst}"><c:out value="${k.tekst}"/></html:option></c:forEach></html:select></td></tr>
<tr><td>Jednostka</td><td><html:select property="wzorzec.opsCzyPcpr"><html:option value="0">wszystkie</html:option><html:option value="1">OPS</html:option><html:option value="2">PCPR</html:option></html:select></td></tr>
<tr><td>Podstawa prawna</td><td><html:textarea property="wzorzec.podstawaPrawna" rows="3" cols="80"/></td></tr>
<tr><td>Uzasadnienie</td><td><html:textarea property="wzorzec.uzasadnienie" rows="6" cols="80"/></td></tr>
<tr><td>Pouczenie</td><td><html:textarea property="wzorzec.pouczenie" rows="4" cols="80"/></td></tr>
</table>
<p><html:submit value="Zapisz"/></p>
</html:form>
<p><html:link action="/listaWzorcowDecyzji?reqCode=lista">Wzorce decyzji</html:link></p>
