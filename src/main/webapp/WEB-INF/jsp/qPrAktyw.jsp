<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Program aktywizacji</h2>
<html:form action="/bilans">
<html:hidden property="reqCode" value="generujProgramAktywacji"/>
<p><html:submit value="Generuj"/></p>
</html:form>
<p><html:link page="/bilans.do?reqCode=bilanseLista">Lista bilansów</html:link></p>
