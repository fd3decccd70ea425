<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Decyzja: pomoc dla cudzoziemca</h2>
<%@ include file="/WEB-INF/jsp/decyzja/formatka.jspf" %>
