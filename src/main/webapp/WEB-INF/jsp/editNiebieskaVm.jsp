<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Niebieska Karta</h2>
<%@ include file="/WEB-INF/jsp/wywiad_niebieska.jspf" %>
