<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Osoby w rodzinach z zestawu danych - wynik">
<stripes:layout-component name="tresc">
<p>Zestaw: <c:out value="${actionBean.zestaw.opis}"/>, okres <c:out value="${actionBean.dataOd} - ${actionBean.dataDo}"/>.</p>
<%@ include file="/jsp/wyszukiwanie/ozps/wynik.jspf" %>
<p><stripes:link beanclass="pl.ixranix.pomost.action.wyszukiwanie.ozps.LiczbaOsobWRodzinachActionBean" event="formularz">Nowe wyszukiwanie</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
