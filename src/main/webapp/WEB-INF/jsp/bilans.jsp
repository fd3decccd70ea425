<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Bilans</h2>
<p><html:link page="/bilans.do?reqCode=bilanseLista">Lista bilansów</html:link></p>
