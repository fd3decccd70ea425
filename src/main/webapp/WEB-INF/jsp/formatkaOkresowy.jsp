<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Decyzja: zasiłek okresowy</h2>
<c:set var="rodzajFormatki" value="okresowy"/>
<%@ include file="/WEB-INF/jsp/decyzja/formatka.jspf" %>
