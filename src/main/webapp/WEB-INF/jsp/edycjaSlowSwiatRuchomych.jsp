<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<h2>Święta ruchome</h2>
<form action="${ctx}/saveSwietaStale.do" method="post">
<input type="hidden" name="reqCode" value="saveSlowaSwietaPrzechodnie"/>
<input type="hidden" name="methodParam" value="saveSlowa"/>
<table border="1">
<tr><th>Opis</th><th>Data od (rrrr-mm-dd)</th><th>Data do (rrrr-mm-dd)</th><th></th></tr>
<c:forEach var="s" items="${sessionScope.slowaPosortowane}">
<c:set var="k" value="${s.idSlowa}"/>
<tr><td><input type="text" name="opisValue(${k})" value="<c:out value='${s.tekst}'/>"/></td>
<td><input type="text" name="dataOdValue(${k})" value="<fmt:formatDate value='${s.dataOd}' pattern='yyyy-MM-dd'/>"/></td>
<td><input type="text" name="dataDoValue(${k})" value="<fmt:formatDate value='${s.dataDo}' pattern='yyyy-MM-dd'/>"/></td>
<td><a href="${ctx}/deleteSlowo.do?reqCode=deleteSlowo&amp;idSlowa=${k}">Usuń</a></td></tr>
</c:forEach>
<c:if test="${empty sessionScope.slowaPosortowane}"><tr><td colspan="4">Brak świąt.</td></tr></c:if>
</table>
<input type="submit" value="Zapisz"/>
</form>
<h3>Nowe święto</h3>
<form action="${ctx}/saveSwietaStale.do" method="post">
<input type="hidden" name="reqCode" value="saveSlowaSwietaPrzechodnie"/>
<input type="hidden" name="methodParam" value="addSlowo"/>
<p>Opis: <input type="text" name="opisAdd"/> data od: <input type="text" name="dataOdS"/> data do: <input type="text" name="dataDoS"/> (rrrr-mm-dd)
<input type="submit" value="Dodaj"/></p>
</form>
<p><a href="${ctx}/listaSlownikow.do?reqCode=listaSlownikow">Słowniki</a></p>
