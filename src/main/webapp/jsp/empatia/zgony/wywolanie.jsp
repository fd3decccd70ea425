<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Pobranie danych o zgonach">
<stripes:layout-component name="tresc">
<stripes:form beanclass="pl.ixranix.pomost.empatia.action.zgony.WywolanieActionBean">
<table>
<tr><td><stripes:label for="dataOd">Data od</stripes:label></td><td><stripes:text name="parametry.dataOd" id="dataOd"/></td></tr>
<tr><td><stripes:label for="dataDo">Data do</stripes:label></td><td><stripes:text name="parametry.dataDo" id="dataDo"/></td></tr>
</table>
<p><stripes:submit name="uruchom" value="Pobierz"/></p>
</stripes:form>
<p><stripes:link beanclass="pl.ixranix.pomost.empatia.action.zgony.ListaUdostepnienActionBean">Lista udostępnień</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
