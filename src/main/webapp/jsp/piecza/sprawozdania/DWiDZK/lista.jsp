<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Sprawozdania DWiDZK">
<stripes:layout-component name="tresc">
<%@ include file="../wspolne.jspf" %>
<p>Katalog: <c:out value="${actionBean.folder}"/></p>
<c:choose>
<c:when test="${empty actionBean.sprawozdania}"><p>Brak sprawozdań.</p></c:when>
<c:otherwise>
<table>
<tr><th>Plik</th><th></th></tr>
<c:forEach items="${actionBean.sprawozdania}" var="s">
<tr><td><c:out value="${s}"/></td>
<td><stripes:link beanclass="pl.ixranix.piecza.action.sprawozdania.ministerialne.DWiDZKActionBean" event="pokaz"><stripes:param name="sprawozdanie" value="${actionBean.folder}/${s}"/>Pokaż</stripes:link>
<stripes:link beanclass="pl.ixranix.piecza.action.sprawozdania.ministerialne.DWiDZKActionBean" event="edytuj"><stripes:param name="sprawozdanie" value="${actionBean.folder}/${s}"/>Edytuj</stripes:link></td></tr>
</c:forEach>
</table>
</c:otherwise>
</c:choose>
</stripes:layout-component>
</stripes:layout-render>
