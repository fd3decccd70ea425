<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Cena jednostkowa usługi">
<stripes:layout-component name="tresc">
<stripes:form beanclass="pl.ixranix.pomost.action.swiadczenia.cennik.CenaJednostkowaActionBean">
<c:if test="${not empty actionBean.cena.id}"><stripes:hidden name="cena" value="${actionBean.cena.id}"/></c:if>
<table>
<tr><th><stripes:label for="nazwa">Nazwa</stripes:label></th><td><stripes:text name="cena.nazwa" id="nazwa" size="60"/></td></tr>
<tr><th>Świadczenie</th><td><stripes:select name="cena.kod"><stripes:option value="">(żadne)</stripes:option>
<optgroup label="Usługi opiekuńcze"><c:forEach items="${actionBean.kodyUslug()}" var="k"><stripes:option value="${k}"><c:out value="${k.zasilekBean.opisDoBox}"/></stripes:option></c:forEach></optgroup>
<optgroup label="Specjalistyczne usługi opiekuńcze"><c:forEach items="${actionBean.kodyUslugSpecjalistycznych()}" var="k"><stripes:option value="${k}"><c:out value="${k.zasilekBean.opisDoBox}"/></stripes:option></c:forEach></optgroup>
<optgroup label="Specjalistyczne usługi dla osób z zaburzeniami psychicznymi"><c:forEach items="${actionBean.kodyUslugSpecjalistycznychZZaburzeniami()}" var="k"><stripes:option value="${k}"><c:out value="${k.zasilekBean.opisDoBox}"/></stripes:option></c:forEach></optgroup>
</stripes:select></td></tr>
<tr><th><stripes:label for="wartosc">Wartość</stripes:label></th><td><stripes:text name="cena.wartosc" id="wartosc"/></td></tr>
</table>
<p><stripes:submit name="zapisz" value="Zapisz"/></p>
</stripes:form>
<p><stripes:link beanclass="pl.ixranix.pomost.action.swiadczenia.cennik.ListaCenJednostkowychActionBean" event="lista">Lista cen jednostkowych</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
