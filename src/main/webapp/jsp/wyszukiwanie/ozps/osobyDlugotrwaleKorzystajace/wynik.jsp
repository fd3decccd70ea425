<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Osoby długotrwale korzystające z pomocy - wynik">
<stripes:layout-component name="tresc">
<p>Na dzień <c:out value="${actionBean.parametry.naDzien}"/>, lat wstecz: ${actionBean.parametry.liczbaLatWstecz}, miesięcy korzystania: ${actionBean.parametry.liczbaMiesiecyKorzystania}.</p>
<%@ include file="/jsp/wyszukiwanie/ozps/wynik.jspf" %>
<p><stripes:link beanclass="pl.ixranix.pomost.action.wyszukiwanie.ozps.OsobyDlugotrwaleKorzystajaceActionBean" event="formularz">Nowe wyszukiwanie</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
