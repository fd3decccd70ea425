<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Świadczenie w decyzji</h2>
<%@ include file="/WEB-INF/jsp/klient_wspolne.jspf" %>
<html:form action="/saveNewSwiadczenie">
<%@ include file="/WEB-INF/jsp/swiadczenie_pola.jspf" %>
<p><html:submit value="Zapisz świadczenie"/></p>
</html:form>
<%@ include file="/WEB-INF/jsp/swiadczenie_stopka.jspf" %>
