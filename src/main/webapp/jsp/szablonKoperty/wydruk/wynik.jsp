<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<%-- Koperty do wydruku (bez układu ekranów): nadawca, znak opłaty pocztowej, informacja i adresat z szablonu. --%>
<!DOCTYPE html>
<html lang="pl">
<head><meta charset="UTF-8"><title>Koperty</title></head>
<body>
<c:forEach items="${koperty}" var="k">
<div>
<div>${k.nadawca}</div>
<div>${k.znakOplatyPocztowej}</div>
<div>${k.informacja}</div>
<div>${k.adresat}</div>
</div>
<hr>
</c:forEach>
</body>
</html>
