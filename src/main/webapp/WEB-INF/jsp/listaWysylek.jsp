<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Wysyłki do systemów zewnętrznych</h2>
<%@ include file="/WEB-INF/jsp/empatia_wysylki.jspf" %>
<c:set var="adresStrony" value="/listaWysylek.do?reqCode=lista"/>
<%@ include file="/WEB-INF/jsp/empatia_strony.jspf" %>
