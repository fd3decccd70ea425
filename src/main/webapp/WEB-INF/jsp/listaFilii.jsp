<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<h2>Filie</h2>
<p><a href="${ctx}/prepareEditDaneUzytkownika.do?reqCode=prepareAdd&amp;dodaj1st=tak">Dodaj filię</a>
 | <a href="${ctx}/filie.do?reqCode=prepareFiliaKreator">Kreator filii</a>
 | <a href="${ctx}/filie.do?reqCode=uaktywnijFilie">Uaktywnij pierwszą filię</a>
 | <a href="${ctx}/kontekstPracyPracownika.do?reqCode=pokaz">Zmiana filii, w której się pracuje</a></p>
<table border="1">
<tr><th>Filia</th><th>Nazwa</th><th>Miejscowość</th><th>Ulica</th><th></th></tr>
<c:forEach var="f" items="${listaFilii}">
<tr><td><c:out value="${f.filia}"/></td><td><c:out value="${f.nazwa}"/></td><td><c:out value="${f.miejscowosc}"/></td><td><c:out value="${f.ulica} ${f.nrDomu}"/></td>
<td><c:if test="${not empty f.filia}"><a href="${ctx}/prepareEditDaneUzytkownika.do?reqCode=prepareEdit&amp;idfilia=${f.filia}">Edytuj</a></c:if></td></tr>
</c:forEach>
<c:if test="${empty listaFilii}"><tr><td colspan="5">Brak filii.</td></tr></c:if>
</table>
