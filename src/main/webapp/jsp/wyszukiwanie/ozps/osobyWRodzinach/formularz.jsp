<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Osoby w rodzinach z zestawu danych">
<stripes:layout-component name="tresc">
<stripes:form beanclass="pl.ixranix.pomost.action.wyszukiwanie.ozps.LiczbaOsobWRodzinachActionBean">
<table>
<tr><th><stripes:label for="dataOd">Okres od</stripes:label></th><td><stripes:text name="dataOd" id="dataOd" size="10"/></td></tr>
<tr><th><stripes:label for="dataDo">Okres do</stripes:label></th><td><stripes:text name="dataDo" id="dataDo" size="10"/></td></tr>
<tr><th><stripes:label for="zestaw">Numer zestawu danych</stripes:label></th><td><stripes:text name="zestaw" id="zestaw" size="6"/> <c:out value="${actionBean.zestaw.opis}"/><stripes:errors field="zestaw"/>
(<stripes:link beanclass="pl.ixranix.pomost.action.wyszukiwanie.wyniki.PrezentacjaZestawuDanychActionBean" event="lista">zapisane zestawy danych</stripes:link>)</td></tr>
</table>
<p><stripes:submit name="wynik" value="Szukaj"/></p>
</stripes:form>
</stripes:layout-component>
</stripes:layout-render>
