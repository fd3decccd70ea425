<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Centralna Ewidencja Pojazdów - udostępnienie danych</h2>
<html:form action="/empatiaExecute">
<html:hidden property="reqCode" value="sprawdzCEPIKP"/>
<table>
<%@ include file="/WEB-INF/jsp/empatia_wniosek.jspf" %>
<tr><td>Wyszukaj według</td><td><html:radio property="poCzym" value="pesel">numeru PESEL</html:radio> <html:radio property="poCzym" value="daneDataUr">danych i daty urodzenia</html:radio>
 <html:radio property="poCzym" value="daneNrDom">danych i miejsca zamieszkania</html:radio> <html:radio property="poCzym" value="adres">adresu</html:radio></td></tr>
</table>
<p><html:submit value="Wyślij zapytanie"/></p>
</html:form>
