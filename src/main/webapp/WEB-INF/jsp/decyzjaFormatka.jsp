<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<%@ include file="/WEB-INF/jsp/decyzja/rodzaje.jspf" %>
<h2>Dodawanie decyzji</h2>
<%@ include file="/WEB-INF/jsp/decyzja/formularz.jspf" %>
