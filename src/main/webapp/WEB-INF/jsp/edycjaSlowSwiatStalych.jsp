<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="sf" value="${requestScope.slowoForm}"/>
<h2>Święta stałe</h2>
<form action="${ctx}/saveSwietaStale.do" method="post">
<input type="hidden" name="reqCode" value="saveSlowaSwieta"/>
<input type="hidden" name="methodParam" value="saveSlowa"/>
<table border="1">
<tr><th>Opis</th><th>Od (dzień.miesiąc)</th><th>Do (dzień.miesiąc)</th><th></th></tr>
<c:forEach var="s" items="${sessionScope.slowaPosortowane}">
<c:set var="k" value="${s.idSlowa}"/>
<tr><td><input type="text" name="opisValue(${k})" value="<c:out value='${s.tekst}'/>"/></td>
<td><input type="text" name="dzienMapValue(${k})" value="<c:out value='${s.dzienOd}'/>" size="2"/>.<input type="text" name="miesiacMapValue(${k})" value="<c:out value='${s.miesiacOd}'/>" size="2"/></td>
<td><input type="text" name="dzienDoMapValue(${k})" value="<c:out value='${s.dzienDo}'/>" size="2"/>.<input type="text" name="miesiacDoMapValue(${k})" value="<c:out value='${s.miesiacDo}'/>" size="2"/></td>
<td><a href="${ctx}/deleteSlowo.do?reqCode=deleteSlowo&amp;idSlowa=${k}">Usuń</a></td></tr>
</c:forEach>
<c:if test="${empty sessionScope.slowaPosortowane}"><tr><td colspan="4">Brak świąt.</td></tr></c:if>
</table>
<input type="submit" value="Zapisz"/>
</form>
<h3>Nowe święto</h3>
<form action="${ctx}/saveSwietaStale.do" method="post">
<input type="hidden" name="reqCode" value="saveSlowaSwieta"/>
<input type="hidden" name="methodParam" value="addSlowo"/>
<p>Opis: <input type="text" name="opisAdd"/>
 od: <input type="text" name="dzienOdAdd" size="2"/>.<input type="text" name="miesiacOdAdd" size="2"/>
 do: <input type="text" name="dzienDoAdd" size="2"/>.<input type="text" name="miesiacDoAdd" size="2"/> (dzień.miesiąc)
<input type="submit" value="Dodaj"/></p>
</form>
<p><a href="${ctx}/listaSlownikow.do?reqCode=listaSlownikow">Słowniki</a></p>
