<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Rynek pracy - dane osoby</h2>
<%@ include file="/WEB-INF/jsp/empatia_komunikat.jspf" %>

