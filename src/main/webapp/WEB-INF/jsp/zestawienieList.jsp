<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Zestawienie list wypłat</h2>
<html:form action="/szukajListWyplat">
<html:hidden property="reqCode" value="szukajListyDoZestawienia"/>
<%@ include file="/WEB-INF/jsp/lista_szukaj.jspf" %>
<p>Status pozycji listy <html:text property="statusPozListy" size="3"/> Status harmonogramu <html:text property="statusHarmonogramu" size="3"/></p>
<p>Wynik <select name="dest"><option value="">na stronie</option><option value="xls">arkusz</option></select></p>
<p><html:submit value="Zestawienie"/></p>
</html:form>
