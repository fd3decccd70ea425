<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Upomnienie</h2>
<html:form action="/tytulWykonawczyAction">
<html:hidden property="reqCode" value="saveUpomnienie"/>
<c:if test="${not empty tytulWykonawczyForm.pismo.id}"><html:hidden property="pismo.id"/></c:if>
<p>Numer <html:text property="numer" size="20"/> Data <html:text property="dataRejestracji" size="10"/> Data doręczenia <html:text property="dataDoreczenia" size="10"/>
 Koszt upomnienia <html:text property="kwota" size="10"/></p>
<p>Należność <html:select property="idNaleznosci"><html:option value="">--</html:option>
<c:forEach var="n" items="${sessionScope.naleznosci}"><html:option value="${n.id}"><fmt:formatDate value="${n.dataRejestracji}" pattern="yyyy-MM-dd"/> <c:out value="${n.kwotaNaleznosci} ${n.opis}"/></html:option></c:forEach></html:select></p>
<p>Treść<br><html:textarea property="pismo.tresc" rows="8" cols="80"/></p>
<p>Uwagi <html:text property="opis" size="60"/></p>
<p><html:submit value="Zapisz"/></p>
</html:form>
