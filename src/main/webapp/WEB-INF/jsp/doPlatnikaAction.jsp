<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Lista wypłat dla płatnika</h2>
<c:set var="kolumna" value="podmiot"/>
<%@ include file="/WEB-INF/jsp/lista_wydruk.jspf" %>
