<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Decyzja: utrzymanie lub remont mieszkania</h2>
<%@ include file="/WEB-INF/jsp/decyzja/formatka.jspf" %>
