<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Przekaz elektroniczny</h2>
<p>Listy: <c:out value="${sessionScope.idListy}"/></p>
<html:form action="/przekazAction">
<html:hidden property="reqCode" value="generujPrzekaz"/>
<p>Rodzaj <html:select property="lokalizacja"><html:option value="elektroniczny">przekaz elektroniczny</html:option><html:option value="plik">plik tekstowy</html:option><html:option value="drukarka">drukarka</html:option></html:select></p>
<p>Nazwiska od <html:text property="nazwiskoOd" size="10"/> do <html:text property="nazwiskoDo" size="10"/></p>
<p><html:submit value="Generuj"/></p>
</html:form>
<p><html:link action="/przekazAction?reqCode=listaPrzekazow">Wygenerowane przekazy</html:link></p>
