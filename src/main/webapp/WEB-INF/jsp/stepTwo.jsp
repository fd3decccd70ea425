<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Ustawienie nowego hasła</h2>
<p>Podaj login, kod otrzymany w wiadomości e-mail i nowe hasło.</p>
<form action="${pageContext.request.contextPath}/resetPassword.do" method="post">
<input type="hidden" name="reqCode" value="commitReset"/>
<table>
<tr><td>Login</td><td><input type="text" name="login" value="<c:out value='${requestScope.resetPasswordForm.login}'/>"/></td></tr>
<tr><td>Kod</td><td><input type="text" name="token"/></td></tr>
<tr><td>Nowe hasło</td><td><input type="password" name="password"/></td></tr>
<tr><td>Powtórz nowe hasło</td><td><input type="password" name="password2"/></td></tr>
</table>
<input type="submit" value="Zmień hasło"/>
</form>
<p><a href="${pageContext.request.contextPath}/velocity/login.vm">Logowanie</a></p>
