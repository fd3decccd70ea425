<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Lista wyszukanych osób</h2>
<c:set var="wydruk" value="tak"/>
<%@ include file="/WEB-INF/jsp/wyszukiwanie_osoby.jspf" %>
