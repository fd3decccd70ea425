<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Bilans dożywiania</h2>
<html:form action="/bilansDozywianie">
<html:hidden property="reqCode" value="prepareBilansDozywianie"/>
<p>Rok <bean:write name="bilansForm" property="rok" ignore="true"/>, kwartał
<html:select property="kwartal"><html:option value="I">I</html:option><html:option value="II">II</html:option><html:option value="III">III</html:option><html:option value="IV">IV</html:option></html:select>
<html:submit value="Ustaw okres kwartału"/></p>
</html:form>
<html:form action="/bilansDozywianie">
<html:hidden property="reqCode" value="makeBilansDozywianie"/>
<table>
<tr><td>Okres od</td><td><html:text property="dataOd"/> do <html:text property="dataDo"/></td></tr>
<tr><td>Świadczenia</td><td><html:select property="wyborPozycji"><html:option value="0">wszystkie</html:option><html:option value="1">tylko na listach wypłat</html:option><html:option value="2">tylko spoza list wypłat</html:option></html:select></td></tr>
<tr><td>Podział</td><td><html:select property="ktoreDane"><html:option value="0">według świadczenia (podstawówka i gimnazjum razem)</html:option><html:option value="1">według świadczenia i wieku</html:option><html:option value="2">według wieku</html:option></html:select></td></tr>
<tr><td>Osoby liczone raz</td><td><html:checkbox property="czyUsuwacTeSameOsoby" value="true"/></td></tr>
</table>
<p><html:submit value="Generuj bilans"/></p>
</html:form>
<p><html:link page="/bilans.do?reqCode=bilanseLista">Lista bilansów</html:link></p>
