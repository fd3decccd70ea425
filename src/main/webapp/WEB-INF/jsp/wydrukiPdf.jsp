<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Wydruki PDF</h2>
<html:form action="/wydrukiPdf">
<html:hidden property="reqCode" value="wydruk"/>
<p>Wydruk:
<label><html:radio property="wydrukNazwa" value="rejestr1"/> rejestr decyzji (PDF)</label>
<label><html:radio property="wydrukNazwa" value="wydruk2"/> zestawienie świadczeń osób w roku</label>
<label><html:radio property="wydrukNazwa" value="wydruk3"/> zestawienie świadczeń w roku według spraw</label></p>
<h3>Rejestr decyzji</h3>
<p><label>Data od <html:text property="dataOd"/></label> <label>Data do <html:text property="dataDo"/></label> (rrrr-mm-dd)</p>
<p><label>Rejon <select name="rejon"><option value="">wszystkie</option>
<c:forEach items="${sessionScope.REJON}" var="rejon"><option value="<c:out value="${fn:trim(rejon.kod)}"/>"<c:if test="${wydrukiPdfForm.rejon == fn:trim(rejon.kod)}"> selected</c:if>><c:out value="${rejon.tekst}"/></option></c:forEach>
</select></label></p>
<p><label>Identyfikatory pracowników (oddzielone przecinkami, puste: wszyscy) <html:text property="idPracownika"/></label></p>
<p><label>Telefon kontaktowy <html:text property="telefon"/></label> <label>Faks <html:text property="fax"/></label></p>
<p><label>Adresat (prawy górny róg) <html:textarea property="adresatPrawy"/></label></p>
<p><html:submit value="Drukuj"/></p>
</html:form>
