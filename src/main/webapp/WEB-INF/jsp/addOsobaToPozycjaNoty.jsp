<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Dodanie osoby do pozycji noty</h2>
<%@ include file="/WEB-INF/jsp/notaKsiegowa_wspolne.jspf" %>
<html:form action="/notaKsiegowaAction">
<html:hidden property="reqCode" value="saveOsobaToPozycjaNoty"/>
<html:hidden property="idNoty"/>
<html:hidden property="idPozycjiNoty"/>
<html:hidden property="numerNoty"/>
<html:hidden property="numerKonta"/>
<html:hidden property="uwagi"/>
<html:hidden property="dataPozycjiNoty"/>
<html:hidden property="kodPodstawyObciazenia"/>
<html:hidden property="podstawaObciazenia"/>
<html:hidden property="tytulObciazenia"/>
<html:hidden property="kwotaObciazenia"/>
<html:hidden property="status"/>
<p>Id osoby (klienta) <html:text property="idOsoby" size="10"/></p>
<p>Osoba w pieczy <html:select property="idOsobyWPieczy"><html:option value="">--</html:option>
<c:forEach var="o" items="${requestScope.osobyWPieczy}"><html:option value="${o.id}"><c:out value="${o.nazwisko}"/></html:option></c:forEach></html:select></p>
<p><html:submit value="Zapisz"/></p>
</html:form>
