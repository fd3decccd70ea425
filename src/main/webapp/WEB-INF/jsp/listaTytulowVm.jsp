<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Tytuły wykonawcze</h2>
<c:set var="drzewo" value="${requestScope.tytuly}"/><c:set var="akcja" value="/tytulWykonawczyAction.do?reqCode=pobierz"/><c:set var="parametr" value="tytul"/>
<%@ include file="/WEB-INF/jsp/lista_pliki.jspf" %>
