<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="sz" value="${requestScope.szablonPolWyplatyForm.szablon}"/>
<h2>Szablon pól wypłaty</h2>
<form action="${ctx}/szablonPolWyplaty.do" method="post">
<input type="hidden" name="reqCode" value="save"/>
<c:if test="${not empty sz.id}"><input type="hidden" name="szablon.id" value="${sz.id}"/></c:if>
<table>
<tr><td>Nazwa</td><td><input type="text" name="szablon.nazwa" value="<c:out value='${sz.nazwa}'/>" size="60"/></td></tr>
<tr><td>Dane podstawowe</td><td><textarea name="szablon.danePodstawowe" rows="5" cols="80"><c:out value="${sz.danePodstawowe}"/></textarea></td></tr>
<tr><td>Dane podstawowe 2</td><td><textarea name="szablon.danePodstawowe2" rows="5" cols="80"><c:out value="${sz.danePodstawowe2}"/></textarea></td></tr>
<tr><td>Dane skrócone 1</td><td><textarea name="szablon.daneSkrocone1" rows="3" cols="80"><c:out value="${sz.daneSkrocone1}"/></textarea></td></tr>
<tr><td>Dane skrócone 2</td><td><textarea name="szablon.daneSkrocone2" rows="3" cols="80"><c:out value="${sz.daneSkrocone2}"/></textarea></td></tr>
</table>
<input type="submit" value="Zapisz"/>
</form>
<c:if test="${not empty sz.id}"><p><a href="${ctx}/szablonPolWyplaty.do?reqCode=delete&amp;id=${sz.id}">Usuń szablon</a></p></c:if>
<p><a href="${ctx}/szablonPolWyplatyLista.do?reqCode=lista">Lista szablonów</a></p>
