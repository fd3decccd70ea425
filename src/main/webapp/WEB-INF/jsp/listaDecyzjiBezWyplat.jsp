<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Wydruk decyzji bez list wypłat</h2>
<%@ include file="/WEB-INF/jsp/wyszukiwanie_decyzje.jspf" %>
