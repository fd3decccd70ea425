<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%-- The layout of the Struts screens (tiles-defs.xml): the screen's page given as "body". --%>
<!DOCTYPE html>
<html lang="pl">
<head><meta charset="UTF-8"><title>Pomost</title></head>
<body>
<tiles:insert attribute="body" flush="false"/>
</body>
</html>
