<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Przypomnienie hasła</h2>
<p>Podaj login: na adres e-mail pracownika zostanie wysłany kod do zmiany hasła.</p>
<form action="${pageContext.request.contextPath}/resetPassword.do" method="post">
<input type="hidden" name="reqCode" value="prepareReset"/>
<p>Login: <input type="text" name="login" value="<c:out value='${requestScope.resetPasswordForm.login}'/>"/> <input type="submit" value="Wyślij kod"/></p>
</form>
<p><a href="${pageContext.request.contextPath}/resetPassword.do?reqCode=enterToken">Mam już kod</a> | <a href="${pageContext.request.contextPath}/velocity/login.vm">Logowanie</a></p>
