<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Zestaw danych z zapytania SQL">
<stripes:layout-component name="tresc">
<p>Zapytanie wybiera osoby przez {o.*} albo rodziny przez {r.*}.</p>
<stripes:form beanclass="pl.ixranix.pomost.action.wyszukiwanie.wyniki.PrezentacjaZestawuDanychActionBean">
<table>
<tr><th><stripes:label for="opis">Opis</stripes:label></th><td><stripes:text name="zestaw.opis" id="opis" size="80"/></td></tr>
<tr><th><stripes:label for="sql">Zapytanie SQL</stripes:label></th><td><stripes:textarea name="zestaw.sql" id="sql" cols="80" rows="10"/></td></tr>
</table>
<p><stripes:submit name="zestawZSQLWynik" value="Utwórz zestaw"/></p>
</stripes:form>
<p><stripes:link beanclass="pl.ixranix.pomost.action.wyszukiwanie.wyniki.PrezentacjaZestawuDanychActionBean" event="lista">Zapisane zestawy danych</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
