<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Raport z wyszukiwania</h2>
<c:choose>
<c:when test="${not empty requestScope.baos}"><p>Raport przygotowany: <c:out value="${requestScope.fileName}"/>.</p></c:when>
<c:otherwise><p>Raport nie został przygotowany. Wybierz wynik „lista osób” albo „wydruk listy osób”.</p></c:otherwise>
</c:choose>
<p><html:link action="/prepareSearch?reqCode=prepareSearch">Nowe wyszukiwanie</html:link></p>
