<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Szablon zaświadczenia<logic:present name="zaswiadczenieForm" property="szablonZaswiadczenia.typ"> - <bean:write name="zaswiadczenieForm" property="szablonZaswiadczenia.typ"/></logic:present></h2>
<html:form action="/ZaswiadczenieAction">
<html:hidden property="reqCode" value="saveSzablonZaswiadczenia"/>
<logic:present name="zaswiadczenieForm" property="szablonZaswiadczenia">
<logic:present name="zaswiadczenieForm" property="szablonZaswiadczenia.id"><html:hidden property="szablonZaswiadczenia.id"/></logic:present>
<html:hidden property="szablonZaswiadczenia.typ"/>
<p><html:textarea property="szablonZaswiadczenia.tresc" rows="20" cols="100"/></p>
</logic:present>
<%@ include file="/WEB-INF/jsp/zaswiadczenie_zmienne.jspf" %>
<p><html:submit value="Zapisz"/></p>
</html:form>
