<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Nazwy miesięcy i dni tygodnia</h2>
<p>Przywrócono nazwy domyślne.</p>
<p><a href="${pageContext.request.contextPath}/nazwyMiesiecy.do?reqCode=edit">Nazwy miesięcy i dni tygodnia</a></p>
