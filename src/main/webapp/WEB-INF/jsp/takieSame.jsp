<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<h2>Podmioty o takich samych nazwach</h2>
<table border="1"><tr><th>Nazwa</th><th>Liczba podmiotów</th></tr>
<c:forEach var="n" items="${nazwyPodmiotow}"><tr><td><c:out value="${n}"/></td><td><c:out value="${ilosci[n]}"/></td></tr></c:forEach>
<c:if test="${empty nazwyPodmiotow}"><tr><td colspan="2">Brak.</td></tr></c:if>
</table>
<form action="${ctx}/naprawPodmioty.do" method="post">
<input type="hidden" name="reqCode" value="zapiszMasowo"/>
<p><label><input type="checkbox" name="leaveUntouched" value="true"/>pozostaw bez zmian</label></p>
<input type="submit" value="Połącz podmioty o takich samych nazwach"/>
</form>
<p><a href="${ctx}/naprawPodmioty.do?reqCode=prepareNaprawPodmioty">Naprawa podmiotów</a></p>
