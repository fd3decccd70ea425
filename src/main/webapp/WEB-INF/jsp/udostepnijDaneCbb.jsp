<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Udostępnienie danych osoby w CBB</h2>
<%@ include file="/WEB-INF/jsp/empatia_komunikat.jspf" %>

