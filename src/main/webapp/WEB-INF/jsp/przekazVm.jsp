<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Przekaz elektroniczny</h2>
<c:if test="${not empty requestScope.wynik}"><p><c:out value="${requestScope.wynik}"/></p></c:if>
<p>Listy: <c:out value="${sessionScope.idListy}"/></p>
<html:form action="/przekazAction">
<html:hidden property="reqCode" value="generujPrzekaz"/>
<p>Rodzaj <html:select property="lokalizacja"><html:option value="elektroniczny">przekaz elektroniczny</html:option><html:option value="plikPdf">plik PDF</html:option><html:option value="plik">plik tekstowy</html:option><html:option value="drukarka">drukarka</html:option><html:option value="drukarkaIPlik">drukarka i plik tekstowy</html:option></html:select></p>
<p>Przekaz elektroniczny: <html:select property="peTypPrzekazu"><html:option value="180">przekaz pocztowy</html:option><html:option value="170">ekspres pieniężny</html:option></html:select>
 poste restante <html:select property="pePosteRestante"><html:option value="N">nie</html:option><html:option value="T">tak</html:option></html:select>
 potwierdzenie odbioru <html:text property="pePotwierdzenieOdbioru" size="10"/>
 wariant ekspresu <html:select property="peWariantEkspresu"><html:option value="B">B</html:option><html:option value="E">E</html:option><html:option value="S">S</html:option></html:select></p>
<p>Nazwiska od <html:text property="nazwiskoOd" size="10"/> do <html:text property="nazwiskoDo" size="10"/></p>
<p><html:submit value="Generuj"/></p>
</html:form>
<p><html:link action="/przekazAction?reqCode=listaPrzekazow">Wygenerowane przekazy</html:link></p>
