<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Decyzja: usługi opiekuńcze</h2>
<c:set var="rodzajFormatki" value="uslugi"/>
<%@ include file="/WEB-INF/jsp/decyzja/formatka.jspf" %>
