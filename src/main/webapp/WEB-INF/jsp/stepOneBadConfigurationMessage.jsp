<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Przypomnienie hasła</h2>
<p>Nie można zresetować hasła: pracownik nie ma adresu e-mail albo nie ustawiono serwera poczty. Zwróć się do administratora.</p>
<p><a href="${pageContext.request.contextPath}/resetPassword.do?reqCode=enterLogin">Spróbuj ponownie</a> | <a href="${pageContext.request.contextPath}/velocity/login.vm">Logowanie</a></p>
