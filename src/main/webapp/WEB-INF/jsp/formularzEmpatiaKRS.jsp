<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Krajowy Rejestr Sądowy - udostępnienie danych</h2>
<h3>Według danych firmy</h3>
<html:form action="/empatiaKRSDane">
<html:hidden property="reqCode" value="sprawdzKRSpoDanychFirmy"/>
<table>
<%@ include file="/WEB-INF/jsp/empatia_wniosek.jspf" %>
<tr><td>Województwo</td><td><html:text property="krsKryteria.wojewodztwo"/></td></tr>
</table>
<p><html:submit value="Wyślij zapytanie"/></p>
</html:form>
<h3>Według numeru KRS</h3>
<html:form action="/empatiaKRSKrs">
<html:hidden property="reqCode" value="sprawdzKRSpoKRS"/>
<table>
<%@ include file="/WEB-INF/jsp/empatia_wniosek.jspf" %>
<tr><td>Numer KRS</td><td><html:text property="krs"/></td></tr>
</table>
<p><html:submit value="Wyślij zapytanie"/></p>
</html:form>
