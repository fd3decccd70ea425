<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Wydruk listy odpłatności</h2>
<c:set var="kolumna" value="odpl"/>
<%@ include file="/WEB-INF/jsp/lista_wydruk.jspf" %>
