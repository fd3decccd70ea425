<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="hf" value="${requestScope.przedluzHarmonogramForm}"/>
<h2>Decyzje do przedłużenia</h2>
<form action="${ctx}/savePrzedluzanieHarmonogramow.do" method="post">
<input type="hidden" name="reqCode" value="przedluzHarmonogramy"/>
<input type="hidden" name="dataOstatniegoHarm" value="<c:out value='${hf.dataOstatniegoHarm}'/>"/>
<p>Przedłuż do: rok <input type="text" name="rok" value="<c:out value='${hf.rok}'/>" size="4"/> miesiąc <input type="text" name="miesiac" value="<c:out value='${hf.miesiac}'/>" size="2"/></p>
<table border="1">
<tr><th>Przedłużyć</th><th>Numer decyzji</th><th>Data podjęcia</th><th>W sprawie</th><th>Osoba</th></tr>
<c:forEach var="d" items="${sessionScope.decyzjeDoPrzedluzenia}">
<tr><td><input type="checkbox" name="idDecyzji(${d.idDecyzji})" value="1"/></td>
<td><c:out value="${d.urzNr}"/></td><td><fmt:formatDate value="${d.dataPodjecia}" pattern="yyyy-MM-dd"/></td><td><c:out value="${d.wsprawie}"/></td>
<td><c:out value="${d.osoba.nazwisko} ${d.osoba.imie}"/></td></tr>
</c:forEach>
<c:if test="${empty sessionScope.decyzjeDoPrzedluzenia}"><tr><td colspan="5">Brak decyzji do przedłużenia.</td></tr></c:if>
</table>
<input type="submit" value="Przedłuż zaznaczone"/>
</form>
<p><a href="${ctx}/przedluzanieHarmonogramow.do?reqCode=preparePrzedluzanie">Nowe wyszukanie</a></p>
