<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Osoby długotrwale korzystające z pomocy">
<stripes:layout-component name="tresc">
<stripes:form beanclass="pl.ixranix.pomost.action.wyszukiwanie.ozps.OsobyDlugotrwaleKorzystajaceActionBean">
<table>
<tr><th>Na dzień</th><td><stripes:text name="parametry.naDzien" size="10"/></td></tr>
<tr><th>Liczba lat wstecz</th><td><stripes:text name="parametry.liczbaLatWstecz" size="4"/></td></tr>
<tr><th>Liczba miesięcy korzystania</th><td><stripes:text name="parametry.liczbaMiesiecyKorzystania" size="4"/></td></tr>
</table>
<%@ include file="/jsp/wyszukiwanie/ozps/swiadczenia.jspf" %>
<p><stripes:submit name="wynik" value="Szukaj"/></p>
</stripes:form>
</stripes:layout-component>
</stripes:layout-render>
