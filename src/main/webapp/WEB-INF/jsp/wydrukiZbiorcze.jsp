<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<%-- The collective printouts (WydrukiZbiorczeAction.listaWydrukow, and its searches that go back with a message). --%>
<h2>Wydruki zbiorcze</h2>
<p><a href="<c:url value="/wydrukiZbiorcze.do?reqCode=listaWydrukowPiecza"/>">Wydruki zbiorcze pieczy zastępczej</a></p>
<%@ include file="/WEB-INF/jsp/wydrukiZbiorcze_formularz.jspf" %>
