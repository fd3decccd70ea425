<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Zmiana grupy pozycji harmonogramu</h2>
<p>Zmieniane pozycje: <c:out value="${sessionScope.idsHarmonogramow}"/></p>
<html:form action="/saveGroup">
<html:hidden property="reqCode" value="saveGroup"/>
<%@ include file="/WEB-INF/jsp/harmonogram_formularz.jspf" %>
<p><html:submit value="Zapisz"/></p>
</html:form>
