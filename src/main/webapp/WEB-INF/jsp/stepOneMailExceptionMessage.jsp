<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Przypomnienie hasła</h2>
<p>Nie udało się wysłać wiadomości z kodem. Spróbuj później albo zwróć się do administratora.</p>
<p><a href="${pageContext.request.contextPath}/resetPassword.do?reqCode=enterLogin">Spróbuj ponownie</a> | <a href="${pageContext.request.contextPath}/velocity/login.vm">Logowanie</a></p>
