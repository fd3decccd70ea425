<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Decyzja: pobyt w domu pomocy społecznej</h2>
<c:set var="rodzajFormatki" value="dps"/>
<%@ include file="/WEB-INF/jsp/decyzja/formatka.jspf" %>
