<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Dane z Krajowego Rejestru Sądowego</h2>
<%@ include file="/WEB-INF/jsp/empatia_komunikat.jspf" %>

