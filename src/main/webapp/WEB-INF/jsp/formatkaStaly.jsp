<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Decyzja: zasiłek stały</h2>
<c:set var="rodzajFormatki" value="staly"/>
<%@ include file="/WEB-INF/jsp/decyzja/formatka.jspf" %>
