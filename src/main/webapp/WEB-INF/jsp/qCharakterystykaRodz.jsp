<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Charakterystyka rodzin</h2>
<html:form action="/bilansCharakRodzin">
<html:hidden property="reqCode" value="charakRodziny"/>
<p><html:submit value="Drukuj (PDF)"/></p>
</html:form>
<p><html:link page="/bilans.do?reqCode=bilanseLista">Lista bilansów</html:link></p>
