<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Osoby, które zaprzestały korzystania z pomocy">
<stripes:layout-component name="tresc">
<stripes:form beanclass="pl.ixranix.pomost.action.wyszukiwanie.ozps.OsobyZaprzestajaceKorzystaniaActionBean">
<table>
<tr><th>Korzystały od / do</th><td><stripes:text name="parametry.dataKorzystaniaOd" size="10"/> - <stripes:text name="parametry.dataKorzystaniaDo" size="10"/></td></tr>
<tr><th>Nie korzystały od / do</th><td><stripes:text name="parametry.dataNieKorzystaniaOd" size="10"/> - <stripes:text name="parametry.dataNieKorzystaniaDo" size="10"/></td></tr>
</table>
<%@ include file="/jsp/wyszukiwanie/ozps/swiadczenia.jspf" %>
<p><stripes:submit name="wynik" value="Szukaj"/></p>
</stripes:form>
</stripes:layout-component>
</stripes:layout-render>
