<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Przekazanie zestawu WAW</h2>
<%@ include file="/WEB-INF/jsp/empatia_komunikat.jspf" %>

