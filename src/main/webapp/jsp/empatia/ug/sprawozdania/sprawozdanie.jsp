<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Sprawozdanie usług grupowych">
<stripes:layout-component name="tresc">
<c:set var="s" value="${actionBean.sprawozdanie}"/>
<p>Sprawozdanie nr ${s.id} do raportu <c:out value="${s.raport.typ}"/> nr <c:out value="${s.raport.numer}"/><c:if test="${not empty s.chwilaWysylki}">, wysłane <c:out value="${s.chwilaWysylki}"/></c:if>
<stripes:link beanclass="pl.ixranix.pomost.empatia.action.ug.sprawozdania.SprawozdanieAction" event="wyeksportujXML"><stripes:param name="sprawozdanie.id" value="${s.id}"/>Pobierz XML</stripes:link></p>
${wydruk}
<p><stripes:link beanclass="pl.ixranix.pomost.empatia.action.ug.sprawozdania.ListaSprawozdanAction">Lista sprawozdań</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
