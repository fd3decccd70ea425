<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Wyszukiwanie list wypłat</h2>
<html:form action="/szukajListWyplat">
<html:hidden property="reqCode" value="szukajListy"/>
<%@ include file="/WEB-INF/jsp/lista_szukaj.jspf" %>
<p>Pokaż <html:select property="jakPokazac"><html:option value="1">w tabeli</html:option><html:option value="0">w drzewie</html:option></html:select></p>
<p><html:submit value="Szukaj"/></p>
</html:form>
<p><html:link action="/wyszukiwanieListWyplat?reqCode=listyDrzewo">Listy wypłat</html:link></p>
