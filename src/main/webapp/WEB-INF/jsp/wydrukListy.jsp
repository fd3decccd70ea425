<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Wydruk listy wypłat</h2>
<c:set var="kolumna" value=""/>
<%@ include file="/WEB-INF/jsp/lista_wydruk.jspf" %>
