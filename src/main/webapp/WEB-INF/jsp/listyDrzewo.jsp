<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Listy wypłat</h2>
<%@ include file="/WEB-INF/jsp/lista_listy.jspf" %>
