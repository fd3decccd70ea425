<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Przelewy elektroniczne</h2>
<p>Operację na pliku przelewów wykonano.</p>
<p><a href="${pageContext.request.contextPath}/listaPrzelewowElektronicznych.do?reqCode=listaPrzelewow">Lista przelewów</a></p>
