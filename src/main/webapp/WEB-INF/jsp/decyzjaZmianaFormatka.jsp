<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<%@ include file="/WEB-INF/jsp/decyzja/rodzaje.jspf" %>
<h2>Zmiana, wstrzymanie lub uchylenie decyzji</h2>
<html:form action="/changeDecyzjaAction">
<input type="hidden" name="reqCode" value="prepareWstrzymajZmienDecyzje"/>
<table>
<tr><th></th><th>Numer</th><th>Data podjęcia</th><th>W sprawie</th><th>Rodzaj</th></tr>
<c:forEach items="${sessionScope.decyzjeZmiana}" var="d">
<tr><td><input type="radio" name="modyfikowanaDecyzja" value="${d.idDecyzji}"/></td><td><c:out value="${d.urzNr}"/></td>
<td><fmt:formatDate value="${d.dataPodjecia}" pattern="yyyy-MM-dd"/></td>
<td><c:out value="${applicationScope.MAPA_DEC_W_SPRAWIE[d.wsprawie]}" default="${d.wsprawie}"/></td>
<td><c:out value="${rodzajeDecyzji[d.kodRodzaju]}" default="${d.kodRodzaju}"/></td></tr>
</c:forEach>
<c:if test="${empty sessionScope.decyzjeZmiana}"><tr><td colspan="5">Brak decyzji do zmiany.</td></tr></c:if>
</table>
<p>Nowa decyzja: <select name="modyfikowanaDecyzjaRodzaj"><c:forEach items="03,04,05,08" var="k"><option value="${k}">${rodzajeDecyzji[k]}</option></c:forEach></select></p>
<p>Powód zmiany: <input type="text" name="modyfikowanaDecyzjaPowod" size="60"/></p>
<c:if test="${not empty sessionScope.decyzjeZmiana}"><p><html:submit value="Dalej"/></p></c:if>
</html:form>
<p><a href="${pageContext.request.contextPath}/decyzja.do?reqCode=listaDecyzji">Lista decyzji</a></p>
