<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Edycja pozycji noty księgowej</h2>
<html:form action="/notaKsiegowaAction">
<html:hidden property="reqCode" value="updatePozycjaNotyKsiegowej"/>
<html:hidden property="idNoty"/>
<html:hidden property="idPozycjiNoty"/>
<html:hidden property="numerNoty"/>
<html:hidden property="numerKonta"/>
<html:hidden property="uwagi"/>
<%@ include file="/WEB-INF/jsp/notaKsiegowa_pozycja.jspf" %>
<p><html:submit value="Zapisz"/></p>
</html:form>
<p><html:link action="/notaKsiegowaAction?reqCode=showNotyKsiegowe">Lista not księgowych</html:link></p>
