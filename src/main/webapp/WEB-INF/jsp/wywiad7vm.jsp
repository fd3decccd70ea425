<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Ocena sytuacji dziecka</h2>
<%@ include file="/WEB-INF/jsp/klient_wspolne.jspf" %>
<logic:present name="wywiadForm" property="wywiad7">
<html:form action="/ocenaSytuacjiDziecka">
<html:hidden property="reqCode" value="saveWywiad7"/>
<table>
<tr><td>Numer</td><td><html:text property="wywiad7.numer"/></td></tr>
<tr><td>Data (rrrr-mm-dd)</td><td><html:text property="wywiad7.dataWywiaduStr" size="10"/></td></tr>
<tr><td>Gdzie przebywało dziecko</td><td><html:text property="wywiad7.gdziePrzebywalo" size="60"/></td></tr>
<tr><td>Zmiany sytuacji: rodzinnej / mieszkaniowej</td><td><html:text property="wywiad7.zmianasRodzinnej" size="30"/> <html:text property="wywiad7.zmianasMieszkaniowej" size="30"/></td></tr>
<tr><td>Zmiany sytuacji: zawodowej / zdrowotnej</td><td><html:text property="wywiad7.zmianasZawodowej" size="30"/> <html:text property="wywiad7.zmianasZdrowotnej" size="30"/></td></tr>
<tr><td>Szkolenie: czy / kto / kiedy</td><td><html:text property="wywiad7.czySzkolenie" size="2"/> <html:text property="wywiad7.ktoSzkolenie" size="30"/> <html:text property="wywiad7.kiedySzkolenieStr" size="10"/></td></tr>
<tr><td>Spostrzeżenia</td><td><html:textarea property="wywiad7.spostrzezenia" rows="3" cols="60"/></td></tr>
<tr><td>Trudności</td><td><html:textarea property="wywiad7.trudnosci" rows="3" cols="60"/></td></tr>
<tr><td>Działania</td><td><html:textarea property="wywiad7.dzialania" rows="3" cols="60"/></td></tr>
<tr><td>Ocena</td><td><html:textarea property="wywiad7.ocena" rows="3" cols="60"/></td></tr>
</table>
<p><html:submit value="Zapisz"/></p>
</html:form>
</logic:present>
<logic:notPresent name="wywiadForm" property="wywiad7"><p>Nie przygotowano oceny. Otwórz ją z listy wywiadów klienta.</p></logic:notPresent>
<p><html:link action="/listaWywiadow?reqCode=lista">Lista wywiadów</html:link></p>
