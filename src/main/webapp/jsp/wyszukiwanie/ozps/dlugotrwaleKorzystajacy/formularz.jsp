<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Rodziny długotrwale korzystające z pomocy">
<stripes:layout-component name="tresc">
<stripes:form beanclass="pl.ixranix.pomost.action.wyszukiwanie.ozps.DlugotrwaleKorzystajacyActionBean">
<table>
<tr><th>Na dzień</th><td><stripes:text name="parametry.naDzien" size="10"/></td></tr>
<tr><th>Liczba miesięcy wstecz</th><td><stripes:text name="parametry.liczbaMiesiecyWsteczAleBezZnakuMinus" size="4"/></td></tr>
<tr><th>Korzysta od / do miesięcy</th><td><stripes:text name="parametry.ileKorzystaOd" size="4"/> - <stripes:text name="parametry.ileKorzystaDo" size="4"/></td></tr>
</table>
<%@ include file="/jsp/wyszukiwanie/ozps/swiadczenia.jspf" %>
<p><stripes:submit name="wynik" value="Szukaj"/></p>
</stripes:form>
</stripes:layout-component>
</stripes:layout-render>
