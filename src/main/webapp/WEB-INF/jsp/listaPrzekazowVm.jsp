<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Przekazy elektroniczne</h2>
<c:set var="drzewo" value="${requestScope.przekazy}"/><c:set var="akcja" value="/przekazAction.do?reqCode=pokazPrzekaz"/><c:set var="parametr" value="przekaz"/>
<%@ include file="/WEB-INF/jsp/lista_pliki.jspf" %>
