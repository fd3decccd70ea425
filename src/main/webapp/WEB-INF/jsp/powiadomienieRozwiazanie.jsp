<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Powiadomienie o rozwiązaniu umieszczenia</h2>
<div><c:out value="${wydruk}" escapeXml="false"/></div>
