<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Płatnik - wygenerowane pliki">
<stripes:layout-component name="tresc">
<table>
<tr><th>Plik</th><th></th></tr>
<c:forEach items="${actionBean.dokumenty}" var="d">
<tr><td><c:out value="${d}"/></td>
<td><stripes:link beanclass="pl.ixranix.pomost.action.integracja.platnik.PlatnikActionBean" event="wyswietl"><stripes:param name="sciezka" value="${d}"/>Pokaż</stripes:link>
| <stripes:link beanclass="pl.ixranix.pomost.action.integracja.platnik.PlatnikActionBean" event="pobierzXML"><stripes:param name="sciezka" value="${d}"/>Pobierz XML</stripes:link>
| <stripes:link beanclass="pl.ixranix.pomost.action.integracja.platnik.PlatnikActionBean" event="usun"><stripes:param name="sciezka" value="${d}"/>Usuń</stripes:link></td></tr>
</c:forEach>
</table>
<c:if test="${empty actionBean.dokumenty}"><p>Nie wygenerowano plików.</p></c:if>
<p><stripes:link beanclass="pl.ixranix.pomost.action.integracja.platnik.PlatnikActionBean" event="generowanie">Generuj plik dla Płatnika</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
