<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Pozycja harmonogramu wypłat</h2>
<html:form action="/saveHarmonogram2">
<html:hidden property="reqCode" value="save"/>
<%@ include file="/WEB-INF/jsp/harmonogram_formularz.jspf" %>
<p><html:submit value="Zapisz"/></p>
</html:form>
