<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Wydruk kontraktu socjalnego</h2>
<c:set var="czescA" value="true"/><c:set var="czescB" value="false"/>
<%@ include file="/WEB-INF/jsp/umowa_kontrakt.jspf" %>
