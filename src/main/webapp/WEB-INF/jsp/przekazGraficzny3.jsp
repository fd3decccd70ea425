<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Przekaz pocztowy (wzór 3)</h2>
<c:set var="pz" value="${requestScope.przekaz}"/>
<%@ include file="/WEB-INF/jsp/lista_przekaz.jspf" %>
