<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Sprawozdania WRiSPZ-G">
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
<td><stripes:link beanclass="pl.ixranix.piecza.action.sprawozdania.ListaSprawodanActionBean" event="pobierz"><stripes:param name="folder" value="wrispz-g"/><stripes:param name="sprawozdanie" value="${s}"/>Pobierz</stripes:link></td></tr>
</c:forEach>
</table>
</c:otherwise>
</c:choose>
</stripes:layout-component>
</stripes:layout-render>
