<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Wydruk listy wypłat na podmioty (wersja 2)</h2>
<c:set var="kolumna" value="podmiot"/>
<%@ include file="/WEB-INF/jsp/lista_wydruk.jspf" %>
