<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Wywiad środowiskowy - część IX</h2>
<%@ include file="/WEB-INF/jsp/klient_wspolne.jspf" %>
<logic:present name="wywiadForm" property="wywiad">
<html:form action="/saveWywiad9">
<html:hidden property="reqCode" value="saveWywiad9"/>
<%@ include file="/WEB-INF/jsp/wywiad_pola.jspf" %>
<%@ include file="/WEB-INF/jsp/wywiad9_pola.jspf" %>
<p><html:submit value="Zapisz"/></p>
</html:form>
</logic:present>
<%@ include file="/WEB-INF/jsp/wywiad_stopka.jspf" %>
