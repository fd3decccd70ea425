<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="g" value="${requestScope.grupaSlowForm.grupa}"/>
<h2>Grupa słów</h2>
<form action="${ctx}/grupaSlow.do" method="post">
<input type="hidden" name="reqCode" value="save"/>
<c:if test="${not empty g.idGrupy}"><input type="hidden" name="grupa.idGrupy" value="${g.idGrupy}"/></c:if>
<table>
<tr><td>Nazwa</td><td><input type="text" name="grupa.nazwa" value="<c:out value='${g.nazwa}'/>"/></td></tr>
<tr><td>Kolor</td><td><input type="text" name="grupa.kolor" value="<c:out value='${g.kolor}'/>"/></td></tr>
</table>
<input type="submit" value="Zapisz"/>
</form>
<c:if test="${not empty g.idGrupy}"><p><a href="${ctx}/grupaSlow.do?reqCode=deleteGrupa&amp;idGrupy=${g.idGrupy}">Usuń grupę</a></p></c:if>
<p><a href="${ctx}/grupaSlow.do?reqCode=lista">Lista grup słów</a></p>
