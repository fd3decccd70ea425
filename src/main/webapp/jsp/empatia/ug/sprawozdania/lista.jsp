<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Sprawozdania usług grupowych">
<stripes:layout-component name="tresc">
<c:choose>
<c:when test="${empty sprawozdania}"><p>Brak sprawozdań.</p></c:when>
<c:otherwise>
<table>
<tr><th>Nr</th><th>Raport</th><th>Wysłano</th><th></th></tr>
<c:forEach items="${sprawozdania}" var="s">
<tr><td>${s.id}</td><td><c:out value="${s.raport.typ}"/> nr <c:out value="${s.raport.numer}"/> <c:out value="${s.raport.miesiac}"/></td><td><c:out value="${s.chwilaWysylki}"/></td>
<td><stripes:link beanclass="pl.ixranix.pomost.empatia.action.ug.sprawozdania.SprawozdanieAction" event="pokaz"><stripes:param name="sprawozdanie.id" value="${s.id}"/>Pokaż</stripes:link>
<stripes:link beanclass="pl.ixranix.pomost.empatia.action.ug.sprawozdania.SprawozdanieAction" event="wyeksportujXML"><stripes:param name="sprawozdanie.id" value="${s.id}"/>Pobierz XML</stripes:link></td></tr>
</c:forEach>
</table>
</c:otherwise>
</c:choose>
<stripes:url var="adresListy" beanclass="pl.ixranix.pomost.empatia.action.ug.sprawozdania.ListaSprawozdanAction" event="lista"><stripes:param name="ileNaStronie" value="${actionBean.ileNaStronie}"/></stripes:url>
<c:set var="parametrStrony" value="strona"/>
<%@ include file="/jsp/empatia/stronicowanie.jspf" %>
<p><stripes:link beanclass="pl.ixranix.pomost.empatia.action.ug.sprawozdania.SprawozdanieAction" event="generowanie">Generuj sprawozdanie</stripes:link>
| <stripes:link beanclass="pl.ixranix.pomost.empatia.action.ug.UslugiGrupoweAction">Usługi grupowe</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
