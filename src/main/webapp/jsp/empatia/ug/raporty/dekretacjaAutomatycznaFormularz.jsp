<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Dekretacja automatyczna">
<stripes:layout-component name="tresc">
<c:set var="raport" value="${actionBean.raport}"/>
<%@ include file="/jsp/empatia/ug/raporty/raport.jspf" %>
<stripes:form beanclass="pl.ixranix.pomost.empatia.action.ug.raporty.DekretacjaAutomatycznaAction">
<stripes:hidden name="raport.id" value="${raport.id}"/>
<p>Przydziel informacje pracownikom:</p>
<stripes:select name="typDekretacji"><stripes:options-enumeration enum="pl.ixranix.pomost.empatia.action.ug.raporty.DekretacjaAutomatycznaAction$TypDekretacji" label="nazwa"/></stripes:select>
<p><stripes:checkbox name="uwzgledniacZadekretowane" id="uwzgledniacZadekretowane"/> <stripes:label for="uwzgledniacZadekretowane">Uwzględniaj informacje już zadekretowane</stripes:label></p>
<p><stripes:submit name="zatwierdz" value="Zatwierdź"/></p>
</stripes:form>
<p><stripes:link beanclass="pl.ixranix.pomost.empatia.action.ug.raporty.ListaRaportowAction">Lista raportów</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
