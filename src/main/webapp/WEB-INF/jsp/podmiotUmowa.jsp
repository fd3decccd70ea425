<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="f" value="${sessionScope.podmiotUmowaForm}"/>
<c:set var="u" value="${f.podmiotUmowa}"/>
<h2>Umowa z podmiotem <c:out value="${f.podmiot.nazwa}"/></h2>
<form action="${ctx}/podmiotUmowa.do" method="post">
<input type="hidden" name="reqCode" value="savePodmiotUmowa"/>
<table>
<tr><td>Nr umowy</td><td><input type="text" name="podmiotUmowa.urzedNr" value="<c:out value='${u.urzedNr}'/>"/></td></tr>
<tr><td>Data umowy</td><td><input type="text" name="dataUmowy" value="<c:out value='${f.dataUmowy}'/>"/></td></tr>
<tr><td>Kwota za pobyt</td><td><input type="text" name="kwotaPobyt" value="<c:out value='${f.kwotaPobyt}'/>"/></td></tr>
<tr><td>Kwota za usługi w dni powszednie</td><td><input type="text" name="kwotaPowszednie" value="<c:out value='${f.kwotaPowszednie}'/>"/></td></tr>
<tr><td>Kwota za usługi w dni świąteczne</td><td><input type="text" name="kwotaSwiateczne" value="<c:out value='${f.kwotaSwiateczne}'/>"/></td></tr>
<tr><td>Treść umowy</td><td><textarea name="podmiotUmowa.trescUmowy" rows="4" cols="60"><c:out value="${u.trescUmowy}"/></textarea></td></tr>
<c:forEach var="s" items="${sessionScope.ZAKRESUSLUG}"><c:set var="kod" value="${fn:trim(s.kod)}"/>
<tr><td><c:out value="${s.tekst}"/></td><td><select name="zakresUslug.${kod}"><option value="0">nie</option><option value="1"<c:if test="${f.zakresUslug[kod] == '1'}"> selected</c:if>>tak</option></select></td></tr>
</c:forEach>
</table>
<input type="submit" value="Zapisz"/>
</form>
<p><a href="${ctx}/podmiot.do?reqCode=prepareEdit&amp;idPodmiotu=${f.podmiot.idPodmiotu}">Podmiot</a></p>
