<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Decyzja: zasiłek celowy</h2>
<c:set var="rodzajFormatki" value="celowy"/>
<%@ include file="/WEB-INF/jsp/decyzja/formatka.jspf" %>
