<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Rynek pracy - udostępnienie danych osoby</h2>
<c:if test="${czyPowiat}"><p>Ośrodek powiatowy.</p></c:if>
<html:form action="/empatiaRynekPracy">
<html:hidden property="reqCode" value="sprawdzRynekPracy"/>
<table>
<%@ include file="/WEB-INF/jsp/empatia_wniosek.jspf" %>
<tr><td>Wyszukaj według</td><td><html:radio property="poCzym" value="pesel">numeru PESEL</html:radio> <html:radio property="poCzym" value="dane">danych osoby</html:radio> <html:radio property="poCzym" value="dokument">dokumentu</html:radio></td></tr>
<tr><td>Zakres danych</td><td><label><html:checkbox property="acPobierzSkladki" value="tak"/>ubezpieczenie zdrowotne</label>
<label><html:checkbox property="acPobierzUslugi" value="tak"/>usługi rynku pracy</label>
<label><html:checkbox property="acPobierzZasilki" value="tak"/>pobierany zasiłek</label></td></tr>
</table>
<p><html:submit value="Wyślij zapytanie"/></p>
</html:form>
