<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Rodziny długotrwale korzystające z pomocy - wynik">
<stripes:layout-component name="tresc">
<p>Na dzień <c:out value="${actionBean.parametry.naDzien}"/>, korzystające od ${actionBean.parametry.ileKorzystaOd} do ${actionBean.parametry.ileKorzystaDo} miesięcy w ostatnich ${actionBean.parametry.liczbaMiesiecyWsteczAleBezZnakuMinus}.</p>
<%@ include file="/jsp/wyszukiwanie/ozps/wynik.jspf" %>
<p><stripes:link beanclass="pl.ixranix.pomost.action.wyszukiwanie.ozps.DlugotrwaleKorzystajacyActionBean" event="formularz">Nowe wyszukiwanie</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
