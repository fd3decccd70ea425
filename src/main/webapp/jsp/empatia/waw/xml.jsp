<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Zestaw WAW pobrany z CSiZS">
<stripes:layout-component name="tresc">
<%-- "xml" kładzie bean już zamieniony na tekst HTML. --%>
<pre>${xml}</pre>
<p><stripes:link beanclass="pl.ixranix.pomost.empatia.action.waw.ListaZestawowWAWActionBean">Lista zestawów WAW</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
