<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Sprawozdanie DWiDZK">
<stripes:layout-component name="tresc">
<stripes:form beanclass="pl.ixranix.piecza.action.sprawozdania.ministerialne.DWiDZKActionBean">
<table>
<tr><th><stripes:label for="rok">Rok</stripes:label></th><td><stripes:text name="rok" id="rok"/></td></tr>
<tr><th><stripes:label for="kwartal">Kwartał</stripes:label></th><td><stripes:select name="kwartal" id="kwartal"><c:forEach begin="1" end="4" var="k"><stripes:option value="${k}">${k}</stripes:option></c:forEach></stripes:select></td></tr>
<tr><th><stripes:label for="pracownik">Sporządził</stripes:label></th><td><stripes:select name="pracownik" id="pracownik"><stripes:option value="">-- wybierz --</stripes:option>
<c:forEach items="${actionBean.pracownicy()}" var="p"><stripes:option value="${p.idPracownika}"><c:out value="${p.nazwiskoImie}"/></stripes:option></c:forEach>
</stripes:select></td></tr>
</table>
<h3>Część C</h3>
<table>
<tr><th>Pozycja</th><th>Pierwszy miesiąc</th><th>Dwa miesiące</th><th>Trzy miesiące</th></tr>
<c:forEach items="c1:C.1,c21:C.2.1,c22:C.2.2,c23:C.2.3,c31:C.3.1,c32:C.3.2,c33:C.3.3,c41:C.4.1,c42:C.4.2,c43:C.4.3" var="poz"><c:set var="p" value="${fn:split(poz, ':')}"/>
<tr><td>${p[1]}</td><td><stripes:text name="f.${p[0]}.pierwszyMiesiąc"/></td><td><stripes:text name="f.${p[0]}.dwaMiesiące"/></td><td><stripes:text name="f.${p[0]}.trzyMiesiące"/></td></tr>
</c:forEach>
</table>
<p>Pozycje C.2, C.3 i C.4 są sumami swoich składników.</p>
<p><stripes:submit name="generuj" value="Generuj sprawozdanie"/> <stripes:submit name="niezgodnosciTabelaA" value="Niezgodności części A"/></p>
</stripes:form>
<p><stripes:link beanclass="pl.ixranix.piecza.action.sprawozdania.ministerialne.ListaSprawozdanPieczaActionBean" event="lista">Lista sprawozdań DWiDZK</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
