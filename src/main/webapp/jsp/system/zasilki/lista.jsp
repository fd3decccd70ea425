<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Rodzaje świadczeń">
<stripes:layout-component name="tresc">
<c:choose>
<c:when test="${empty zasilki}"><p>Brak świadczeń.</p></c:when>
<c:otherwise>
<table>
<tr><th>Kod</th><th>Kod sprawozdawczy</th><th>Nazwa</th><th>Opis do decyzji</th><th>Zestaw</th></tr>
<c:forEach items="${zasilki}" var="z">
<tr><td><c:out value="${z.kod}"/></td><td><c:out value="${z.kodSprawozdawczy}"/></td><td><c:out value="${z.opisDoBox}"/></td><td><c:out value="${z.opisDoDecyzji}"/></td><td><c:out value="${z.nazwaZestawu}"/></td></tr>
</c:forEach>
</table>
</c:otherwise>
</c:choose>
</stripes:layout-component>
</stripes:layout-render>
