<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Należność</h2>
<html:form action="/listaNaleznosci">
<html:hidden property="reqCode" value="${empty naleznosciForm.naleznosc.id ? 'save' : 'update'}"/>
<p>Data rejestracji (rrrr-mm-dd) <html:text property="dataRejestracji" size="10"/></p>
<p>Okres od <html:text property="dataOd" size="10"/> do <html:text property="dataDo" size="10"/></p>
<p>Kwota zadłużenia <html:text property="kwotaZadluzenia" size="10"/> Kwota odsetek <html:text property="kwotaOdsetekNaleznosc" size="10"/></p>
<p>Decyzja <html:select property="idDecyzji"><html:option value="">--</html:option>
<c:forEach var="d" items="${sessionScope.decyzjeAll}"><html:option value="${d.idDecyzji}"><c:out value="${d.numer}"/></html:option></c:forEach></html:select></p>
<p><label><html:checkbox property="czyWindykacja" value="1"/> windykacja</label> data windykacji <html:text property="dataWindykacji" size="10"/></p>
<p><html:submit value="Zapisz"/></p>
</html:form>
<p><html:link action="/listaNaleznosci?reqCode=prepareListaNaleznosciOsoby">Należności klienta</html:link></p>
