<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Program aktywizacji</h2>
<p><html:link page="/bilans.do?reqCode=prepareProgramAktywacji">Powrót</html:link>
 | <html:link page="/bilans.do?reqCode=bilanseLista">Lista bilansów</html:link></p>
