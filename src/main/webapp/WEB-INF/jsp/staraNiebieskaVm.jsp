<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Niebieska Karta (wzór poprzedni)</h2>
<%@ include file="/WEB-INF/jsp/wywiad_niebieska.jspf" %>
