<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Przypomnienie hasła</h2>
<p>Kod jest niepoprawny albo wygasł.</p>
<p><a href="${pageContext.request.contextPath}/resetPassword.do?reqCode=enterToken">Spróbuj ponownie</a> | <a href="${pageContext.request.contextPath}/velocity/login.vm">Logowanie</a></p>
