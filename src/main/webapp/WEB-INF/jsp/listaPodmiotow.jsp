<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<jsp:useBean id="typy" class="pl.ixranix.pomost.util.PodmiotGospUtils"/>
<h2>Podmioty</h2>
<form action="${ctx}/podmiot.do" method="get">
<input type="hidden" name="reqCode" value="listaPodmiotowByTyp"/>
Typ podmiotu <select name="typPodmiotu"><option value="">wszystkie</option>
<c:forEach var="t" items="${sessionScope.LISTA_TYPOW_PODMIOTOW}"><option value="${t}"<c:if test="${t == requestScope.typPodmiotuReq}"> selected</c:if>><c:out value="${typy.mapaTypowPodmGosp[t]}"/></option></c:forEach>
</select>
<input type="submit" value="Pokaż"/>
</form>
<table border="1">
<tr><th>Nazwa</th><th>Typ</th><th>Miejscowość</th><th>Ulica</th><th>NIP</th><th>Aktualny</th><th></th></tr>
<c:forEach var="p" items="${requestScope.listaPodmiotow}">
<tr><td><a href="${ctx}/podmiot.do?reqCode=prepareEdit&amp;idPodmiotu=${p.idPodmiotu}"><c:out value="${p.nazwa}"/></a></td>
<td><c:out value="${typy.mapaTypowPodmGosp[p.typ]}"/></td><td><c:out value="${p.miejscowosc}"/></td>
<td><c:out value="${p.ulica} ${p.nrDomu}"/></td><td><c:out value="${p.nip}"/></td><td>${p.nieaktualny == 1 ? 'nie' : 'tak'}</td>
<td><a href="${ctx}/podmiot.do?reqCode=delete&amp;idPodmiotu=${p.idPodmiotu}">Usuń</a></td></tr>
</c:forEach>
<c:if test="${empty requestScope.listaPodmiotow}"><tr><td colspan="7">Brak podmiotów.</td></tr></c:if>
</table>
<p><a href="${ctx}/podmiot.do?reqCode=prepareAdd">Dodaj podmiot</a></p>
