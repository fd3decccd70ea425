<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Decyzja: utrzymanie dziecka w rodzinie zastępczej</h2>
<c:set var="rodzajFormatki" value="utrzymanie"/>
<%@ include file="/WEB-INF/jsp/decyzja/formatka.jspf" %>
