<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Zestaw WAW">
<stripes:layout-component name="tresc">
<p>Zestaw WAW <c:out value="${param.zestawWaw}"/> nie został jeszcze uzupełniony (brak pliku zestawu uzupełnionego).</p>
<p><stripes:link beanclass="pl.ixranix.pomost.empatia.action.waw.ListaZestawowWAWActionBean">Lista zestawów WAW</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
