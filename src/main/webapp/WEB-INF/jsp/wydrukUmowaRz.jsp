<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Wydruk umowy z rodziną zastępczą</h2>
<div><c:out value="${wydruk}" escapeXml="false"/></div>
