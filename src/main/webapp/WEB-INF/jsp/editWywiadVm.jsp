<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Wywiad środowiskowy</h2>
<%@ include file="/WEB-INF/jsp/klient_wspolne.jspf" %>
<logic:present name="wywiadForm" property="wywiad">
<html:form action="/saveWywiad">
<html:hidden property="reqCode" value="saveWywiad"/>
<%@ include file="/WEB-INF/jsp/wywiad_pola.jspf" %>
<p><html:submit value="Zapisz"/></p>
</html:form>
</logic:present>
<%@ include file="/WEB-INF/jsp/wywiad_stopka.jspf" %>
