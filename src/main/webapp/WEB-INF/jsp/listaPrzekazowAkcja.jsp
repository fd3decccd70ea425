<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Przekazy pocztowe</h2>
<p>Operację na pliku przekazów wykonano.</p>
<p><a href="${pageContext.request.contextPath}/przekazAction.do?reqCode=listaPrzekazow">Lista przekazów</a></p>
