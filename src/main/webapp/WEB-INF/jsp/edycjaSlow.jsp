<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<h2>Słownik</h2>
<form action="${ctx}/saveSlowo.do" method="post">
<input type="hidden" name="reqCode" value="saveSlowa"/>
<table border="1">
<tr><th>Kod</th><th>Słowo</th><c:if test="${sessionScope.idSlownika == '197'}"><th>Kod sprawozdawczy</th></c:if><c:if test="${uslugi}"><th>Grupa</th></c:if><th>Filia</th><th>Archiwalne</th><th></th></tr>
<c:forEach var="s" items="${sessionScope.slowaPosortowane}">
<tr><td><c:out value="${s.kod}"/></td>
<td><input type="text" name="slowo(${s.idSlowa})" value="<c:out value='${s.tekst}'/>" size="50"/></td>
<c:if test="${sessionScope.idSlownika == '197'}"><td><input type="text" name="kodySprValue(${s.idSlowa})" value="<c:out value='${s.kodSprawozd}'/>"/></td></c:if>
<c:if test="${uslugi}"><td><select name="grupyValue(${s.idSlowa})"><option value=""></option><c:forEach var="g" items="${grupy}"><option value="${g.idGrupy}"<c:if test="${s.grupaSlow.idGrupy == g.idGrupy}"> selected</c:if>><c:out value="${g.nazwa}"/></option></c:forEach></select></td></c:if>
<td><c:out value="${s.filia}"/></td>
<td><c:if test="${not empty s.dataDo}">tak</c:if></td>
<td><a href="${ctx}/saveSlowo.do?reqCode=archiwizujSlowo&amp;idSlowa=${s.idSlowa}"><c:choose><c:when test="${empty s.dataDo}">Archiwizuj</c:when><c:otherwise>Przywróć</c:otherwise></c:choose></a>
 <a href="${ctx}/deleteSlowo.do?reqCode=deleteSlowo&amp;idSlowa=${s.idSlowa}">Usuń</a></td></tr>
</c:forEach>
<c:if test="${empty sessionScope.slowaPosortowane}"><tr><td colspan="7">Słownik jest pusty.</td></tr></c:if>
</table>
<p>Nowe słowo: <input type="text" name="text" size="50"/> filia: <input type="text" name="filia" size="3" value="<c:out value='${sessionScope.logged.filia}'/>"/></p>
<input type="submit" value="Zapisz"/>
</form>
<p><a href="${ctx}/listaSlownikow.do?reqCode=listaSlownikow">Słowniki</a></p>
