<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Plan pracy z rodziną</h2>
<%@ include file="/WEB-INF/jsp/klient_wspolne.jspf" %>
<html:form action="/savePlanPracy">
<html:hidden property="reqCode" value="savePlanPracy"/>
<logic:present name="planPracyForm" property="planPracy">
<c:set var="pp" value="${planPracyForm.planPracy}"/>
<c:if test="${not empty pp.idPlanu}"><html:hidden property="planPracy.idPlanu"/></c:if>
<table>
<tr><td>Asystent</td><td><html:select property="idAsystenta"><html:option value="">--</html:option>
<c:forEach var="a" items="${planPracyForm.listaAsystentowDoWyboru}"><html:option value="${a.idPracownika}"><c:out value="${a.nazwisko} ${a.imie}"/></html:option></c:forEach></html:select></td></tr>
<tr><td>Data planu (rrrr-mm-dd)</td><td><input type="text" name="dataPlanu" size="10" value="<fmt:formatDate value="${pp.dataPlanu}" pattern="yyyy-MM-dd"/>"></td></tr>
<tr><td>Termin rozpoczęcia / zakończenia</td><td><input type="text" name="terminRozpoczecia" size="10" value="<fmt:formatDate value="${pp.terminRozpoczecia}" pattern="yyyy-MM-dd"/>">
 <input type="text" name="terminZakonczenia" size="10" value="<fmt:formatDate value="${pp.terminZakonczenia}" pattern="yyyy-MM-dd"/>"></td></tr>
<tr><td>Forma wspierania</td><td><html:text property="planPracy.formaWspierania" size="60"/></td></tr>
<tr><td>Forma działania</td><td><html:text property="planPracy.formaDzialania" size="60"/></td></tr>
<tr><td>Opis</td><td><html:textarea property="planPracy.opis" rows="4" cols="60"/></td></tr>
<tr><td>Planowany efekt</td><td><html:textarea property="planPracy.planowanyEfekt" rows="3" cols="60"/></td></tr>
<tr><td>Miejscowość / gmina</td><td><html:text property="planPracy.miejscowosc"/> <html:text property="planPracy.gmina"/></td></tr>
<tr><td>Ulica, nr domu / lokalu</td><td><html:text property="planPracy.ulica"/> <html:text property="planPracy.nrDomu" size="5"/> / <html:text property="planPracy.nrLokalu" size="5"/></td></tr>
<tr><td>Kod pocztowy / poczta</td><td><html:text property="planPracy.kodPocztowy" size="6"/> <html:text property="planPracy.poczta"/></td></tr>
<tr><td>Telefon</td><td><html:text property="planPracy.telefon"/></td></tr>
</table>
</logic:present>
<p><html:submit value="Zapisz"/></p>
</html:form>
<p><html:link action="/planyPracy?reqCode=showPlanyPracy">Plany pracy</html:link></p>
