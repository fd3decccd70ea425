<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Wyszukiwanie decyzji">
<stripes:layout-component name="tresc">
<stripes:form beanclass="pl.ixranix.pomost.action.wyszukiwanie.SzukaczDecyzjiActionBean">
<table>
<tr><th><stripes:label for="dataOd">Data podjęcia od</stripes:label></th><td><stripes:text name="dataOd" id="dataOd" size="10"/></td></tr>
<tr><th><stripes:label for="dataDo">Data podjęcia do</stripes:label></th><td><stripes:text name="dataDo" id="dataDo" size="10"/></td></tr>
<tr><th>Rodzaj decyzji</th><td><stripes:select name="parametry.rodzaj"><stripes:option value="">(wszystkie)</stripes:option><stripes:options-collection collection="${actionBean.rodzajeDec()}"/></stripes:select></td></tr>
<tr><th>Status decyzji</th><td><stripes:select name="parametry.status"><stripes:option value="">(wszystkie)</stripes:option><stripes:options-collection collection="${actionBean.statusyDec()}"/></stripes:select></td></tr>
<tr><th>Archiwum</th><td><stripes:select name="parametry.archiwum"><stripes:option value="">(wszystkie)</stripes:option><stripes:options-collection collection="${actionBean.statusyArchiwum()}"/></stripes:select></td></tr>
</table>
<p><stripes:submit name="szukaj" value="Szukaj"/></p>
</stripes:form>
</stripes:layout-component>
</stripes:layout-render>
