<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Wydruk powiadomienia sądu</h2>
<div><c:out value="${wydruk}" escapeXml="false"/></div>
