<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Powiadomienie o rozwiązaniu umieszczenia</h2>
<c:set var="u" value="${umieszczenieRzForm.umieszczenieRz}"/>
<p>Dziecko: <c:out value="${u.osobaPrzyjeta.imie} ${u.osobaPrzyjeta.nazwisko}"/>, rodzina: <c:out value="${u.zastRodzina.nazwaRodziny}"/></p>
<html:form action="/listaUmieszczenRz">
<html:hidden property="reqCode" value="print"/>
<input type="hidden" name="edited" value="true">
<p>Treść powiadomienia (szablon):<br><html:textarea property="tresc" rows="15" cols="90"/></p>
<p><html:submit value="Drukuj"/></p>
</html:form>
