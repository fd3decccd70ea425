<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Przypomnienie hasła</h2>
<p>Hasło zostało zmienione. Możesz się zalogować nowym hasłem.</p>
<p><a href="${pageContext.request.contextPath}/velocity/login.vm">Logowanie</a></p>
