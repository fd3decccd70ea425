<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Porozumienia z powiatami">
<stripes:layout-component name="tresc">
<c:if test="${not empty actionBean.parametry.powiat}"><p>Powiat: <c:out value="${actionBean.parametry.powiat.nazwa}"/>
<stripes:link beanclass="pl.ixranix.piecza.action.porozumienia.ListaPorozumienActionBean" event="lista">Wszystkie powiaty</stripes:link></p></c:if>
<p><stripes:link beanclass="pl.ixranix.piecza.action.porozumienia.PorozumieniePowiatActionBean" event="edytuj">Nowe porozumienie</stripes:link></p>
<c:choose>
<c:when test="${empty actionBean.porozumienia}"><p>Brak porozumień.</p></c:when>
<c:otherwise>
<table>
<tr><th>Numer</th><th>Data porozumienia</th><th>Powiat</th><th></th></tr>
<c:forEach items="${actionBean.porozumienia}" var="p">
<tr><td><c:out value="${p.numer}"/></td><td><c:out value="${p.dataPorozumienia}"/></td><td><c:out value="${p.powiat.nazwa}"/></td>
<td><stripes:link beanclass="pl.ixranix.piecza.action.porozumienia.PorozumieniePowiatActionBean" event="pokaz"><stripes:param name="porozumieniePowiat" value="${p.id}"/>Pokaż</stripes:link></td></tr>
</c:forEach>
</table>
</c:otherwise>
</c:choose>
</stripes:layout-component>
</stripes:layout-render>
