<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Szybkie sprawozdanie">
<stripes:layout-component name="tresc">
<p>Sprawozdania tworzy się i przegląda na liście sprawozdań.</p>
<ul>
<li><stripes:link beanclass="pl.ixranix.pomost.action.sprawozdania.ListaSprawozdanActionBean" event="lista">Lista sprawozdań</stripes:link></li>
<li><stripes:link beanclass="pl.ixranix.pomost.action.sprawozdania.DozywianieWalidacjaActionBean" event="listaNiezgodnosci">Walidacja świadczeń POSILEK_05</stripes:link></li>
<li><stripes:link beanclass="pl.ixranix.pomost.action.zbiorycentralne.v20090722.LaczenieZbiorowActionBean" event="formularz">Łączenie zbiorów centralnych</stripes:link></li>
</ul>
</stripes:layout-component>
</stripes:layout-render>
