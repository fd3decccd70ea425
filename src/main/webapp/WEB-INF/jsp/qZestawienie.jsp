<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Zestawienie zasiłków celowych</h2>
<html:form action="/bilans">
<html:hidden property="reqCode" value="generujZestawienie"/>
<table>
<tr><td>Okres od</td><td><html:text property="dataOd"/> do <html:text property="dataDo"/></td></tr>
<tr><td>Pracownik</td><td><html:select property="pracow"><html:option value="">wszyscy</html:option>
<c:forEach var="p" items="${pracownicy}"><html:option value="${p.idPracownika}"><c:out value="${p.nazwisko} ${p.imie}"/></html:option></c:forEach></html:select></td></tr>
<tr><td>Status harmonogramu</td><td><html:select property="status"><html:option value="">wszystkie</html:option><html:option value="1">Zaplanowana</html:option><html:option value="2">Zrealizowana</html:option><html:option value="3">Anulowana</html:option><html:option value="4">Wstrzymana</html:option></html:select></td></tr>
<tr><td>Rodzaj zasiłku celowego</td><td><html:select property="rodzajCelowki"><html:option value="">wszystkie</html:option><html:option value="ZWYK">zwykły</html:option><html:option value="SPECJALNY">specjalny</html:option><html:option value="ZWROTNY">zwrotny</html:option></html:select></td></tr>
<c:if test="${not empty REJON}"><tr><td>Rejon</td><td><html:select property="rejon"><html:option value="">wszystkie</html:option>
<c:forEach var="s" items="${REJON}"><html:option value="${s.kod}"><c:out value="${s.tekst}"/></html:option></c:forEach></html:select></td></tr></c:if>
<c:if test="${not empty TERMIN_REALIZACJI}"><tr><td>Termin realizacji</td><td><html:select property="termin"><html:option value="">wszystkie</html:option>
<c:forEach var="s" items="${TERMIN_REALIZACJI}"><html:option value="${s.kod}"><c:out value="${s.tekst}"/></html:option></c:forEach></html:select></td></tr></c:if>
<c:if test="${not empty SPOSOB_REALIZACJI}"><tr><td>Sposób realizacji</td><td><html:select property="sposob"><html:option value="">wszystkie</html:option>
<c:forEach var="s" items="${SPOSOB_REALIZACJI}"><html:option value="${s.kod}"><c:out value="${s.tekst}"/></html:option></c:forEach></html:select></td></tr></c:if>
</table>
<p><html:submit value="Generuj zestawienie"/></p>
</html:form>
<p><html:link page="/bilans.do?reqCode=bilanseLista">Lista bilansów</html:link></p>
