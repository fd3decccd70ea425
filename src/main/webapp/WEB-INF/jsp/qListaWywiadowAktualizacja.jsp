<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Wywiady do aktualizacji</h2>
<html:form action="/wywiad">
<html:hidden property="reqCode" value="showWywiadyDoAktualizacji"/>
<table>
<tr><td>Okres od / do (rrrr-mm-dd)</td><td><html:text property="dataOd" size="10"/> <html:text property="dataDo" size="10"/></td></tr>
<tr><td>Czas ważności wywiadu (miesiące)</td><td><html:text property="czasWaznosci" size="3"/></td></tr>
<tr><td>Szukaj</td><td><html:select property="czyOsobyBezCzyWywiadyDo"><html:option value="0">wywiadów do aktualizacji</html:option><html:option value="1">osób bez aktualnego wywiadu</html:option></html:select></td></tr>
<tr><td>Rodzaj wywiadu</td><td><html:select property="typWywiaduDAKT"><html:option value="0">wszystkie</html:option><html:option value="1">wywiady</html:option><html:option value="2">aktualizacje</html:option></html:select></td></tr>
<tr><td>Pracownik</td><td><html:select property="pracow"><html:option value="">wszyscy</html:option>
<c:forEach var="p" items="${requestScope.pracownicy}"><html:option value="${p.idPracownika}"><c:out value="${p.nazwisko} ${p.imie}"/></html:option></c:forEach></html:select></td></tr>
<tr><td>Rejon</td><td><html:text property="rejon" size="5"/></td></tr>
<tr><td>Tylko osoby z aktualną decyzją</td><td><html:select property="czyPatrzecZAktDecyz"><html:option value="false">nie</html:option><html:option value="true">tak</html:option></html:select></td></tr>
<tr><td>Poziom</td><td><html:select property="jakiPoziom"><html:option value="false">gmina</html:option><html:option value="true">powiat</html:option></html:select></td></tr>
<tr><td>Wynik</td><td><html:select property="wydrukCzyLista"><html:option value="true">lista</html:option><html:option value="false">wydruk</html:option></html:select></td></tr>
</table>
<p><html:submit value="Szukaj"/></p>
</html:form>
