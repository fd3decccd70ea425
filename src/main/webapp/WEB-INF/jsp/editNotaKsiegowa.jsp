<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Edycja noty księgowej</h2>
<html:form action="/notaKsiegowaAction">
<html:hidden property="reqCode" value="updateNotaKsiegowa"/>
<html:hidden property="idNoty"/>
<%@ include file="/WEB-INF/jsp/notaKsiegowa_formularz.jspf" %>
<p><html:submit value="Zapisz"/></p>
</html:form>
<p><html:link action="/notaKsiegowaAction?reqCode=showNotyKsiegowe">Lista not księgowych</html:link></p>
