<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<h2>Zmiana hasła</h2>
<%-- The message of the check is the code's own text, its lines ended by <br>. --%>
<c:if test="${not empty zwrMess}"><p><c:out value="${zwrMess}" escapeXml="false"/></p></c:if>
<form action="${ctx}/zmianaHasla.do" method="post">
<input type="hidden" name="reqCode" value="zmienHasloSystem"/>
<table>
<tr><td>Stare hasło</td><td><input type="password" name="stareHaslo"/></td></tr>
<tr><td>Nowe hasło</td><td><input type="password" name="noweHaslo"/></td></tr>
<tr><td>Powtórz nowe hasło</td><td><input type="password" name="noweHasloPowt"/></td></tr>
</table>
<input type="submit" value="Zmień hasło"/>
</form>
