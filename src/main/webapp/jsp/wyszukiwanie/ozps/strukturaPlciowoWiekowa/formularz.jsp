<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Struktura płciowo-wiekowa">
<stripes:layout-component name="tresc">
<stripes:form beanclass="pl.ixranix.pomost.action.wyszukiwanie.ozps.StrukturaPlciowoWiekowaActionBean">
<table>
<tr><th>Na dzień</th><td><stripes:text name="parametry.naDzien" size="10"/></td></tr>
<tr><th><stripes:label for="zestaw">Zestaw danych (osoby)</stripes:label></th><td><stripes:select name="parametry.zestaw" id="zestaw"><stripes:option value=""/><stripes:options-collection collection="${actionBean.zestawyDanychSprawozdawczychZOsobami()}" value="id" label="opisDoBox"/></stripes:select></td></tr>
</table>
<h3>Przedziały wieku (od lat)</h3>
<table>
<tr><th>Mężczyźni</th><th>Kobiety</th></tr>
<c:forEach items="${actionBean.parametry.menszczyzny}" varStatus="i">
<tr><td><stripes:text name="parametry.menszczyzny[${i.index}]" size="4"/> <stripes:checkbox name="parametry.menszczyznyBool[${i.index}]"/><stripes:errors field="parametry.menszczyzny[${i.index}]"/></td>
<td><stripes:text name="parametry.kobjety[${i.index}]" size="4"/> <stripes:checkbox name="parametry.kobjetyBool[${i.index}]"/><stripes:errors field="parametry.kobjety[${i.index}]"/></td></tr>
</c:forEach>
</table>
<p><stripes:submit name="dodajWiersz" value="Dodaj przedział"/> <stripes:submit name="usunWiersz" value="Usuń ostatni przedział"/></p>
<p><stripes:submit name="wynik" value="Szukaj"/></p>
</stripes:form>
</stripes:layout-component>
</stripes:layout-render>
