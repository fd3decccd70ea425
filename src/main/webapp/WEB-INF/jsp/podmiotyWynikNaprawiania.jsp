<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="npf" value="${sessionScope.naprawPodmiotyForm}"/>
<h2>Naprawa podmiotów - powiązania do zastąpienia</h2>
<table border="1"><tr><th>Dane</th><th>Liczba</th></tr>
<c:forEach var="e" items="${entrySet}"><tr><td><c:out value="${e.key}"/></td><td><c:out value="${e.value}"/></td></tr></c:forEach>
<c:if test="${empty entrySet}"><tr><td colspan="2">Brak.</td></tr></c:if>
</table>
<form action="${ctx}/naprawPodmioty.do" method="post">
<input type="hidden" name="reqCode" value="zapisz"/>
<input type="hidden" name="idPodmiotuZastepujacego" value="<c:out value='${npf.idPodmiotuZastepujacego}'/>"/>
<c:forEach var="w" items="${npf.wyborPodmiotowDoZastapienia}"><input type="hidden" name="wyborPodmiotowDoZastapieniaValue(${w.key})" value="<c:out value='${w.value}'/>"/></c:forEach>
<p><label><input type="checkbox" name="leaveUntouched" value="true"/>pozostaw bez zmian</label></p>
<input type="submit" value="Zastąp podmioty"/>
</form>
<p><a href="${ctx}/naprawPodmioty.do?reqCode=prepareNaprawPodmioty">Naprawa podmiotów</a></p>
