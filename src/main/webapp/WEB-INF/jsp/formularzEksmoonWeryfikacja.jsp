<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Orzeczenia o niepełnosprawności - weryfikacja</h2>
<html:form action="/empatiaExecute">
<html:hidden property="reqCode" value="eksmoonWeryfikuj"/>
<table>
<%@ include file="/WEB-INF/jsp/empatia_wniosek.jspf" %>
<tr><td>Na dzień</td><td><html:text property="eksmoonData"/></td></tr>
<tr><td>Wyszukaj według</td><td><html:radio property="poCzym" value="pesel">numeru PESEL</html:radio> <html:radio property="poCzym" value="daneOs">danych osoby</html:radio></td></tr>
</table>
<p><html:submit value="Wyślij zapytanie"/></p>
</html:form>
