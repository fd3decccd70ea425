<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Działanie kontraktu socjalnego</h2>
<c:set var="f" value="${kontraktDzialaniaForm}"/>
<html:form action="/prepareAddEditDzialanie">
<html:hidden property="reqCode" value="${not empty f.kontraktDzialania.id and f.czyEditTemp ne 'tak' ? 'saveDzialanie' : 'saveDzialanieTemp'}"/>
<c:if test="${not empty f.kontraktDzialania.id}"><html:hidden property="kontraktDzialania.id"/></c:if>
<html:hidden property="czyEditTemp"/>
<table>
<tr><td>Rodzaj działania</td><td><c:choose>
<c:when test="${not empty f.kontraktDzialania.id and f.czyEditTemp ne 'tak'}"><%-- saveDzialanie keeps the kind the action itself carries --%>
<html:select property="kontraktDzialania.czyPlan">
<html:option value="1">działania osoby (część A)</html:option><html:option value="2">zmiana działań (część A)</html:option>
<html:option value="3">działania osoby (część B)</html:option><html:option value="4">zmiana działań (część B)</html:option></html:select></c:when>
<c:otherwise><html:select property="czyPlan">
<html:option value="true">działania osoby (część A)</html:option><html:option value="false">zmiana działań (część A)</html:option>
<html:option value="3">działania osoby (część B)</html:option><html:option value="4">zmiana działań (część B)</html:option></html:select></c:otherwise></c:choose></td></tr>
<tr><td>Osoba</td><td><html:select property="idOsoby">
<c:forEach var="o" items="${LISTA_OSOB}"><html:option value="${o.idOsoby}"><c:out value="${o.nazwisko} ${o.imie}"/></html:option></c:forEach></html:select></td></tr>
<tr><td>Działania osoby</td><td><html:textarea property="kontraktDzialania.osobaDzialania" rows="3" cols="60"/></td></tr>
<tr><td>Termin (osoba)</td><td><html:text property="kontraktDzialania.osobaTermin"/></td></tr>
<tr><td>Pracownik</td><td><html:select property="idPracownika">
<c:forEach var="p" items="${listaPracownikow}"><html:option value="${p.idPracownika}"><c:out value="${p.nazwisko} ${p.imie}"/></html:option></c:forEach></html:select></td></tr>
<tr><td>Działania pracownika</td><td><html:textarea property="kontraktDzialania.pracownikDzialania" rows="3" cols="60"/></td></tr>
<tr><td>Termin (pracownik)</td><td><html:text property="kontraktDzialania.pracownikTermin"/></td></tr>
</table>
<p><html:submit value="Zapisz"/></p>
</html:form>
