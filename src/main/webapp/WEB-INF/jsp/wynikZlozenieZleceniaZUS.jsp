<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Złożenie zlecenia w ZUS</h2>
<%@ include file="/WEB-INF/jsp/empatia_komunikat.jspf" %>
<p>Numer zlecenia: <c:out value="${NR_ZLECENIA}" default="-"/></p>
