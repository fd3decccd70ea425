<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="mf" value="${requestScope.miesiaceForm}"/>
<h2>Nazwy miesięcy i dni tygodnia</h2>
<form action="${ctx}/nazwyMiesiecy.do" method="post">
<input type="hidden" name="reqCode" value="save"/>
<table border="1">
<tr><th>Miesiąc</th><th>Nazwa (mianownik)</th><th>Forma "w ..."</th><th>Forma "od/do ..."</th></tr>
<c:forEach begin="1" end="12" var="i">
<c:set var="k">${i}</c:set>
<tr><td>${i}</td>
<td><input type="text" name="miesiaceValue(${k})" value="<c:out value='${mf.miesiace[k]}'/>"/></td>
<td><input type="text" name="miesiaceWValue(${k})" value="<c:out value='${mf.miesiaceW[k]}'/>"/></td>
<td><input type="text" name="miesiaceOdDoValue(${k})" value="<c:out value='${mf.miesiaceOdDo[k]}'/>"/></td></tr>
</c:forEach>
</table>
<table border="1">
<tr><th>Dzień tygodnia (1 - niedziela)</th><th>Nazwa</th></tr>
<c:forEach begin="1" end="7" var="i">
<c:set var="k">${i}</c:set>
<tr><td>${i}</td><td><input type="text" name="dniTygodniaMapValue(${k})" value="<c:out value='${mf.dniTygodniaMap[k]}'/>"/></td></tr>
</c:forEach>
</table>
<input type="submit" value="Zapisz"/>
</form>
<p><a href="${ctx}/nazwyMiesiecy.do?reqCode=przywroc">Przywróć nazwy domyślne</a></p>
