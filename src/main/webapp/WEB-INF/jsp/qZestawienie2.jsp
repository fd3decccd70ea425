<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Zestawienie świadczeniobiorców</h2>
<html:form action="/bilans">
<html:hidden property="reqCode" value="generujZestawienie2"/>
<table>
<tr><td>Okres od</td><td><html:text property="dataOd"/> do <html:text property="dataDo"/></td></tr>
<tr><td>Uwzględniaj daty</td><td><html:checkbox property="uwzgledniacDaty" value="true"/>
 <html:radio property="radioHarmCzySwiad" value="true">harmonogramu</html:radio> <html:radio property="radioHarmCzySwiad" value="false">świadczenia</html:radio></td></tr>
<tr><td>Bezdomni</td><td><html:radio property="wywiadCzyKlient" value="wywiad">z wywiadów</html:radio> <html:radio property="wywiadCzyKlient" value="klient">z danych klientów</html:radio></td></tr>
<tr><td>Części</td><td>
<label><html:checkbox property="BWiekPlec" value="true"/>świadczeniobiorcy według wieku i płci</label><br>
<label><html:checkbox property="BRodziny" value="true"/>rodziny</label><br>
<label><html:checkbox property="BRodzinyZPS" value="true"/>rodziny z pracą socjalną</label><br>
<label><html:checkbox property="BKlienci" value="true"/>struktura wybranych grup klientów</label><br>
<label><html:checkbox property="BPrzyczyny" value="true"/>przyczyny udzielania pomocy</label><br>
<label><html:checkbox property="BZestawienie" value="true"/>zestawienie zasiłków celowych</label></td></tr>
<tr><td>Pracownik</td><td><html:select property="pracow"><html:option value="">wszyscy</html:option>
<c:forEach var="p" items="${pracownicy}"><html:option value="${p.idPracownika}"><c:out value="${p.nazwisko} ${p.imie}"/></html:option></c:forEach></html:select></td></tr>
<tr><td>Status harmonogramu</td><td><html:select property="status"><html:option value="">wszystkie</html:option><html:option value="1">Zaplanowana</html:option><html:option value="2">Zrealizowana</html:option><html:option value="3">Anulowana</html:option><html:option value="4">Wstrzymana</html:option></html:select></td></tr>
</table>
<p><html:submit value="Generuj zestawienie"/></p>
</html:form>
<p><html:link page="/bilans.do?reqCode=bilanseLista">Lista bilansów</html:link></p>
