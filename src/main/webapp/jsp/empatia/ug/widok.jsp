<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Usługi grupowe">
<stripes:layout-component name="tresc">
<ul>
<li><stripes:link beanclass="pl.ixranix.pomost.empatia.action.ug.raporty.ListaRaportowAction">Raporty z informacjami od ministra</stripes:link></li>
<li><stripes:link beanclass="pl.ixranix.pomost.empatia.action.ug.sprawozdania.ListaSprawozdanAction">Sprawozdania z obsługi informacji</stripes:link></li>
<li><stripes:link beanclass="pl.ixranix.pomost.empatia.action.ug.sprawozdania.SprawozdanieAction" event="generowanie">Generowanie sprawozdania</stripes:link></li>
<li><stripes:link beanclass="pl.ixranix.pomost.empatia.action.ug.ustawienia.UprawnieniaActionBean" event="formularz">Uprawnienia pracowników do usług grupowych</stripes:link></li>
</ul>
</stripes:layout-component>
</stripes:layout-render>
