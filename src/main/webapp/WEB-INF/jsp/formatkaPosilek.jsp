<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Decyzja: posiłek</h2>
<c:set var="rodzajFormatki" value="posilek"/>
<%@ include file="/WEB-INF/jsp/decyzja/formatka.jspf" %>
