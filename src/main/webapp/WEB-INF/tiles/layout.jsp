<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<%-- The layout of the Struts screens (tiles-defs.xml): the head and the screen's page given as "body". --%>
<!DOCTYPE html>
<html lang="pl">
<head><meta charset="UTF-8"><title>Pomost</title></head>
<body>
<jsp:include page="/WEB-INF/tiles/naglowek.jsp"/>
<html:errors/>
<html:messages id="komunikat" message="true"><p><bean:write name="komunikat"/></p></html:messages>
<tiles:insert attribute="body" flush="false"/>
</body>
</html>
