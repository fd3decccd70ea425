<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Tabela odpłatności">
<stripes:layout-component name="tresc">
<stripes:form beanclass="pl.ixranix.pomost.action.swiadczenia.odplatnosc.TabelaOdplatnosciActionBean">
<c:if test="${not empty actionBean.tabela.id}"><stripes:hidden name="tabela" value="${actionBean.tabela.id}"/></c:if>
<table>
<tr><th>Nazwa</th><td><stripes:text name="tabela.nazwa" size="60"/></td></tr>
<tr><th>Klucz (próg)</th><td><stripes:select name="tabela.klucz"><stripes:options-enumeration enum="pl.ixranix.pomost.orm.swiadczenia.odplatnosc.TabelaOdplatnosci.Klucz"/></stripes:select></td></tr>
<tr><th>Wartość</th><td><stripes:select name="tabela.wartosc"><stripes:options-enumeration enum="pl.ixranix.pomost.orm.swiadczenia.odplatnosc.TabelaOdplatnosci.Wartosc"/></stripes:select></td></tr>
<tr><th>Domknięcie przedziałów</th><td><stripes:select name="tabela.domkniecie"><stripes:options-enumeration enum="pl.ixranix.pomost.orm.swiadczenia.odplatnosc.TabelaOdplatnosci.Domkniecie"/></stripes:select></td></tr>
<tr><th>Sposób obliczeń</th><td><stripes:select name="tabela.sposobObliczen"><stripes:option value=""/><stripes:options-enumeration enum="pl.ixranix.pomost.orm.swiadczenia.odplatnosc.TabelaOdplatnosci.SposobObliczen"/></stripes:select></td></tr>
<tr><th>Odpłatność kosztem jednostki</th><td><stripes:select name="tabela.odplatnoscKosztemJednostki"><stripes:option value="false">nie</stripes:option><stripes:option value="true">tak</stripes:option></stripes:select></td></tr>
</table>
<h3>Stawki</h3>
<table>
<tr><th>Próg od</th><th>Stawka</th></tr>
<c:forEach items="${actionBean.stawkiKlucze}" varStatus="i">
<tr><td><stripes:text name="stawkiKlucze[${i.index}]"/></td><td><stripes:text name="stawkiWartosci[${i.index}]"/></td></tr>
</c:forEach>
<c:set var="nowy" value="${fn:length(actionBean.stawkiKlucze)}"/>
<tr><td><stripes:text name="stawkiKlucze[${nowy}]"/></td><td><stripes:text name="stawkiWartosci[${nowy}]"/></td></tr>
</table>
<p><stripes:submit name="zapisz" value="Zapisz"/></p>
</stripes:form>
<p><stripes:link beanclass="pl.ixranix.pomost.action.swiadczenia.odplatnosc.ListaTabelOdplatnosciActionBean" event="lista">Lista tabel odpłatności</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
