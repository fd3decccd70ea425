<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Decyzja: zasiłek</h2>
<c:set var="rodzajFormatki" value="celowka"/>
<%@ include file="/WEB-INF/jsp/decyzja/formatka.jspf" %>
