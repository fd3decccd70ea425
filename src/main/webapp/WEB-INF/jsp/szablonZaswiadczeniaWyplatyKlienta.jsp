<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Szablon zaświadczenia o wypłatach klienta</h2>
<html:form action="/ZaswiadczenieAction">
<html:hidden property="reqCode" value="saveSzablonZaswiadczeniaWyplatKlienta"/>
<logic:present name="zaswiadczenieForm" property="szablonZaswiadczenia">
<logic:present name="zaswiadczenieForm" property="szablonZaswiadczenia.id"><html:hidden property="szablonZaswiadczenia.id"/></logic:present>
<p><html:textarea property="szablonZaswiadczenia.tresc" rows="20" cols="100"/></p>
</logic:present>
<%@ include file="/WEB-INF/jsp/zaswiadczenie_zmienne.jspf" %>
<p><html:submit value="Zapisz"/></p>
</html:form>
<p><html:link action="/ZaswiadczenieAction?reqCode=listaSzablonowWydrukuWyplatKlienta">Szablony zaświadczeń o wypłatach</html:link></p>
