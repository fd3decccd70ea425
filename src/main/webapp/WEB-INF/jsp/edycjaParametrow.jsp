<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<h2>Parametr</h2>
<form action="${ctx}/saveSlowo.do" method="post">
<input type="hidden" name="reqCode" value="saveParametr"/>
<table border="1">
<tr><th>Nazwa</th><th>Wartość</th><th>Ważny od (rrrr-mm-dd)</th><th>Ważny do (rrrr-mm-dd)</th></tr>
<c:forEach var="s" items="${sessionScope.LISTASLOWA}">
<c:set var="k" value="${s.idSlowa}"/>
<tr><td><c:out value="${s.tekst}"/></td>
<td><input type="text" name="wartosciValue(${k})" value="<c:out value='${s.wartosc}'/>"/></td>
<td><input type="text" name="dataOdValue(${k})" value="<fmt:formatDate value='${s.waznoscOd}' pattern='yyyy-MM-dd'/>"/></td>
<td><input type="text" name="dataDoValue(${k})" value="<fmt:formatDate value='${s.waznoscDo}' pattern='yyyy-MM-dd'/>"/></td></tr>
</c:forEach>
<c:if test="${empty sessionScope.LISTASLOWA}"><tr><td colspan="4">Brak wartości.</td></tr></c:if>
</table>
<h3>Nowa wartość</h3>
<p>Wartość: <input type="text" name="wartosc"/> ważna od: <input type="text" name="waznoscOd"/> do: <input type="text" name="waznoscDo"/> (rrrr-mm-dd)</p>
<input type="submit" value="Zapisz"/>
</form>
<p><a href="${ctx}/listaSlownikow.do?reqCode=listaParametrow">Parametry</a></p>
