<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>ZUS - zlecenie udostępnienia danych</h2>
<html:form action="/empatiaZUS">
<html:hidden property="reqCode" value="dodajZlecenie"/>
<table>
<%@ include file="/WEB-INF/jsp/empatia_wniosek.jspf" %>
<tr><td>Rodzaj zlecenia</td><td><html:select property="rodzajZlecenia"><html:option value="0">składki</html:option><html:option value="1">dane o ubezpieczeniach</html:option><html:option value="2">świadczenia</html:option></html:select></td></tr>
<tr><td>Od (dzień weryfikacji)</td><td><html:text property="dataOd"/> do <html:text property="dataDo"/></td></tr>
</table>
<p><html:submit value="Złóż zlecenie"/></p>
</html:form>
