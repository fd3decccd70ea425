<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Wywiady z problemem">
<stripes:layout-component name="tresc">
<stripes:form beanclass="pl.ixranix.pomost.action.wyszukiwanie.ozps.WywiadyZProblememActionBean">
<p>Okres wywiadów od <stripes:text name="parametry.dataOd" size="10"/> do <stripes:text name="parametry.dataDo" size="10"/></p>
<p>Tylko osoby z zestawu danych nr <stripes:text name="parametry.zestawOsoby" size="6"/> <c:out value="${actionBean.parametry.zestawOsoby.opis}"/>,
tylko rodziny z zestawu danych nr <stripes:text name="parametry.zestawRodziny" size="6"/> <c:out value="${actionBean.parametry.zestawRodziny.opis}"/>
(<stripes:link beanclass="pl.ixranix.pomost.action.wyszukiwanie.wyniki.PrezentacjaZestawuDanychActionBean" event="lista">zapisane zestawy danych</stripes:link>)</p>
<%@ include file="/jsp/wyszukiwanie/ozps/problemy.jspf" %>
<%@ include file="/jsp/wyszukiwanie/ozps/swiadczenia.jspf" %>
<p><stripes:submit name="wynik" value="Szukaj"/></p>
</stripes:form>
</stripes:layout-component>
</stripes:layout-render>
