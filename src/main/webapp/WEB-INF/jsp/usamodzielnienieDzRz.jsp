<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Decyzja: pomoc na usamodzielnienie</h2>
<c:set var="rodzajFormatki" value="usamodzielnienie"/>
<%@ include file="/WEB-INF/jsp/decyzja/formatka.jspf" %>
