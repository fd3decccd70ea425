<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Upomnienie</h2>
<html:form action="/tytulWykonawczyAction">
<html:hidden property="reqCode" value="saveUpomnienie"/>
<p>Numer <html:text property="numer" size="20"/> Data <html:text property="dataRejestracji" size="10"/> Kwota <html:text property="kwota" size="10"/></p>
<p>Należność <html:select property="idNaleznosci"><html:option value="">--</html:option>
<c:forEach var="n" items="${sessionScope.naleznosci}"><html:option value="${n.id}"><c:out value="${n.opis} ${n.kwotaNaleznosci}"/></html:option></c:forEach></html:select></p>
<p>Należności klienta:</p><ul><c:forEach var="n" items="${sessionScope.naleznosci}"><li><c:out value="${n.opis}"/> <c:out value="${n.kwotaNaleznosci}"/></li></c:forEach></ul>
<p><html:submit value="Zapisz"/></p>
</html:form>
