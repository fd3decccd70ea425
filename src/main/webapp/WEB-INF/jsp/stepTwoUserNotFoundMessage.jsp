<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Przypomnienie hasła</h2>
<p>Nie ma pracownika o podanym loginie.</p>
<p><a href="${pageContext.request.contextPath}/resetPassword.do?reqCode=enterToken">Spróbuj ponownie</a> | <a href="${pageContext.request.contextPath}/velocity/login.vm">Logowanie</a></p>
