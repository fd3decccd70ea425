<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Decyzja: świadczenie jednorazowe dla rodziny zastępczej</h2>
<%@ include file="/WEB-INF/jsp/decyzja/formatka.jspf" %>
