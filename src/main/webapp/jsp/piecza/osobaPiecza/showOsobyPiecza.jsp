<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Osoby w pieczy">
<stripes:layout-component name="tresc">
<p><stripes:link beanclass="pl.ixranix.pomost.action.OsobaPieczaActionBean" event="addOsobaPiecza">Dodaj osobę</stripes:link></p>
<c:choose>
<c:when test="${empty actionBean.osobyWPieczy}"><p>Brak osób w pieczy.</p></c:when>
<c:otherwise>
<table>
<tr><th>Nazwisko</th><th></th></tr>
<c:forEach items="${actionBean.osobyWPieczy}" var="o">
<tr><td><c:out value="${o.nazwisko}"/></td>
<td><stripes:link beanclass="pl.ixranix.pomost.action.OsobaPieczaActionBean" event="showOsobaPiecza"><stripes:param name="osobaPiecza" value="${o.id}"/>Pokaż</stripes:link>
<stripes:link beanclass="pl.ixranix.pomost.action.OsobaPieczaActionBean" event="editOsobaPiecza"><stripes:param name="osobaPiecza" value="${o.id}"/>Edytuj</stripes:link>
<stripes:form beanclass="pl.ixranix.pomost.action.OsobaPieczaActionBean"><input type="hidden" name="osobaPiecza" value="${o.id}"/><stripes:submit name="deleteOsobaPiecza" value="Usuń"/></stripes:form></td></tr>
</c:forEach>
</table>
</c:otherwise>
</c:choose>
</stripes:layout-component>
</stripes:layout-render>
