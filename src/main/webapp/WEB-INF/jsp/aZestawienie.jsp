<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Zestawienie zasiłków celowych</h2>
<%@ include file="/WEB-INF/jsp/bilans_celowki.jspf" %>
<p><html:link page="/bilans.do?reqCode=prepareZestawienie">Nowe zestawienie</html:link>
 | <html:link page="/bilans.do?reqCode=bilanseLista">Lista bilansów</html:link></p>
