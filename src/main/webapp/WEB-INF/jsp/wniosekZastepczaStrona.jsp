<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Wniosek w pieczy zastępczej</h2>
<%@ include file="/WEB-INF/jsp/klient_wspolne.jspf" %>
<logic:present name="wniosekForm" property="wniosek">
<html:form action="/saveWniosekRZ">
<%@ include file="/WEB-INF/jsp/wniosek_pola.jspf" %>
<p><html:submit value="Zapisz"/></p>
</html:form>
</logic:present>
<p><html:link action="/listaWnioskow?reqCode=listaWnioskow">Lista wniosków</html:link></p>
