<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Plan wydruków seryjnych</h2>
<p>Nie wydrukowano zaznaczonych pozycji planu.</p>
<%@ include file="/WEB-INF/jsp/decyzja/wydrukiSeryjne.jspf" %>
