<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Sprawozdanie SDŚP">
<stripes:layout-component name="tresc">
<stripes:form beanclass="pl.ixranix.piecza.action.sprawozdania.ministerialne.sdsp.SDSPActionBean">
<p><stripes:label for="rok">Rok</stripes:label> <stripes:text name="rok" id="rok"/></p>
<p><stripes:submit name="generuj" value="Generuj sprawozdanie"/></p>
</stripes:form>
<p><stripes:link beanclass="pl.ixranix.piecza.action.sprawozdania.ListaSprawodanActionBean" event="lista"><stripes:param name="rodzaj" value="SDSP"/>Lista sprawozdań SDŚP</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
