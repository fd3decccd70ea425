<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Plan wydruków seryjnych</h2>
<%@ include file="/WEB-INF/jsp/decyzja/wydrukiSeryjne.jspf" %>
