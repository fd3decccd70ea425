<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Harmonogram wypłat - wiele pozycji</h2>
<html:form action="/saveMulti">
<html:hidden property="reqCode" value="saveMulti"/>
<html:hidden property="multi" value="true"/>
<%@ include file="/WEB-INF/jsp/harmonogram_formularz.jspf" %>
<p>Okres od (rrrr-mm-dd) <html:text property="dataOd" size="10"/> do <html:text property="dataDo" size="10"/></p>
<p><html:submit value="Zapisz"/></p>
</html:form>
