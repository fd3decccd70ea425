<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Wywiad w rodzinie zastępczej</h2>
<%@ include file="/WEB-INF/jsp/klient_wspolne.jspf" %>
<logic:present name="wywiadForm" property="wywiad">
<html:form action="/wywiad">
<html:hidden property="reqCode" value="saveZastepcza"/>
<%@ include file="/WEB-INF/jsp/wywiad_pola.jspf" %>
<%@ include file="/WEB-INF/jsp/wywiad_zastepcza.jspf" %>
<p><html:submit value="Zapisz"/></p>
</html:form>
</logic:present>
<%@ include file="/WEB-INF/jsp/wywiad_stopka.jspf" %>
