<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>CEIDG - udostępnienie danych o działalności gospodarczej</h2>
<html:form action="/empatiaCEIDGDane">
<html:hidden property="reqCode" value="sprawdzCEIDG"/>
<table>
<%@ include file="/WEB-INF/jsp/empatia_wniosek.jspf" %>
<tr><td><html:radio property="poCzym" value="kryteriaNip">NIP</html:radio></td><td><html:text property="ceidgNip"/></td></tr>
<tr><td><html:radio property="poCzym" value="pesel">PESEL</html:radio></td><td><html:text property="ceidgPesel"/></td></tr>
<tr><td><html:radio property="poCzym" value="regon">REGON</html:radio></td><td><html:text property="ceidgRegon"/></td></tr>
<tr><td><html:radio property="poCzym" value="nazwaFirmy">nazwa firmy</html:radio></td><td><html:text property="ceidgNazwaFirmy"/></td></tr>
<tr><td><html:radio property="poCzym" value="numerWpisu">numer wpisu</html:radio></td><td><html:text property="ceidgNumerWpisu"/></td></tr>
</table>
<p><html:submit value="Wyślij zapytanie"/></p>
</html:form>
