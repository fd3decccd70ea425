<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<%@ include file="/WEB-INF/jsp/umieszczenierz_wspolne.jspf" %>
<h2>Postanowienie sądu</h2>
<c:set var="f" value="${orzeczenieWyrokForm}"/>
<p>Rodzina: <c:out value="${f.nazwaRz}" default="${f.wyrok.rodzinaZast.nazwaRodziny}"/></p>
<html:form action="/listaWyrokiRz">
<html:hidden property="reqCode" value="save"/>
<input type="hidden" name="idRodzinyZastepczej" value="<c:out value="${idRodzinyZastepczej}"/>">
<input type="hidden" name="listy3" value="<c:out value="${not empty listy3 ? listy3 : requestScope['3listy']}"/>">
<table>
<tr><td>Sąd</td><td><html:select property="idPodmiotGosp"><html:option value="">-</html:option>
<c:forEach var="s" items="${f.sadyOpieki}"><html:option value="${s.idPodmiotu}"><c:out value="${s.nazwa}"/></html:option></c:forEach></html:select></td></tr>
<tr><td>Sygnatura</td><td><html:text property="nrSygnatury"/></td></tr>
<tr><td>Nr akt</td><td><html:text property="nrAkt"/></td></tr>
<tr><td>Data orzeczenia</td><td><html:text property="dataOrzeczenia"/></td></tr>
<tr><td>Data uprawomocnienia</td><td><html:text property="dataUprawomocnienia"/></td></tr>
<tr><td>Dziecko</td><td><html:select property="idPrzyjetegoRz"><html:option value="">-</html:option>
<c:forEach var="o" items="${f.listaOsob}"><html:option value="${o.idOsoby}"><c:out value="${o.imie} ${o.nazwisko}"/></html:option></c:forEach></html:select></td></tr>
<tr><td>Pobyt od</td><td><html:text property="dataPrzebywaniaOd"/> do <html:text property="dataPrzebywaniaDo"/></td></tr>
<tr><td>Rodzaj pieczy zastępczej</td><td><html:select property="kodRodzajuPieczyZastepczej"><html:option value="">-</html:option>
<c:forEach var="r" items="${rodzajePieczy}"><html:option value="${r.key}"><c:out value="${r.value}"/></html:option></c:forEach></html:select></td></tr>
<tr><td>Typ postanowienia</td><td><html:text property="typPostanowienia"/></td></tr>
<tr><td>Umieścić natychmiast</td><td><html:checkbox property="czyUmiescicNatychmiast" value="true"/></td></tr>
<tr><td>Informacje o umieszczeniu</td><td><html:textarea property="informacjeNtUmieszczenia" rows="3" cols="60"/></td></tr>
<c:if test="${not empty f.lisztaSzblonowPostanowien}"><tr><td>Szablon wydruku</td><td><html:select property="idSzablonuPostanowienia">
<c:forEach var="s" items="${f.lisztaSzblonowPostanowien}"><html:option value="${s.id}"><c:out value="${s.nazwa}"/></html:option></c:forEach></html:select></td></tr></c:if>
<tr><td>Następnie umieść dziecko</td><td><input type="checkbox" name="umieszczenie" value="true"></td></tr>
</table>
<p><html:submit value="Zapisz"/></p>
</html:form>
