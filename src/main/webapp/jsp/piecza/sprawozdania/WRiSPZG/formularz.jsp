<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Sprawozdanie WRiSPZ-G">
<stripes:layout-component name="tresc">
<stripes:form beanclass="pl.ixranix.pzgm.action.wrispz.WRiSPZGActionBean">
<table>
<tr><th><stripes:label for="rok">Rok</stripes:label></th><td><stripes:select name="rok" id="rok"><stripes:option value="">-- wybierz --</stripes:option>
<c:forEach items="${actionBean.lata()}" var="r"><stripes:option value="${r}">${r}</stripes:option></c:forEach></stripes:select></td></tr>
<tr><th><stripes:label for="polrocze">Półrocze</stripes:label></th><td><stripes:select name="numerPolrocza" id="polrocze"><stripes:option value="">-- wybierz --</stripes:option><stripes:option value="1">1</stripes:option><stripes:option value="2">2</stripes:option></stripes:select></td></tr>
<tr><th><stripes:label for="zaDzien">Według stanu na dzień (rrrr-mm-dd)</stripes:label></th><td><stripes:text name="zaDzien" id="zaDzien"/></td></tr>
<tr><th><stripes:label for="pracownik">Sporządził</stripes:label></th><td><stripes:select name="pracownik" id="pracownik"><stripes:option value="">-- wybierz --</stripes:option>
<c:forEach items="${actionBean.pracownicy()}" var="p"><stripes:option value="${p.idPracownika}"><c:out value="${p.nazwiskoImie}"/></stripes:option></c:forEach>
</stripes:select></td></tr>
</table>
<p><stripes:submit name="generuj" value="Generuj sprawozdanie"/></p>
</stripes:form>
<p><stripes:link beanclass="pl.ixranix.pzgm.action.wrispz.ListaSprawozdanActionBean" event="lista">Lista sprawozdań WRiSPZ-G</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
