<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<%@ include file="/WEB-INF/jsp/szablonyrz_wspolne.jspf" %>
<h2>Szablon umowy lub powiadomienia pieczy zastępczej</h2>
<c:set var="f" value="${szablonRzForm}"/>
<html:form action="/saveSzablonRz">
<html:hidden property="reqCode" value="save"/>
<table>
<tr><td>Rodzaj</td><td><html:select property="nazwaUmowy" value="${empty f.nazwaUmowy ? sessionScope.typ_szablonu : fn:trim(f.nazwaUmowy)}"><html:option value="">-</html:option>
<c:forEach var="r" items="${rodzajeSzablonowRz}"><html:option value="${r.key}"><c:out value="${r.value}"/></html:option></c:forEach></html:select></td></tr>
<tr><td>Nazwa szablonu</td><td><html:text property="nazwaSzablonu"/></td></tr>
<tr><td>Obowiązuje od / do</td><td><html:text property="dataOd" size="10"/> / <html:text property="dataDo" size="10"/></td></tr>
<tr><td>Treść</td><td><html:textarea property="tresc" rows="15" cols="80"/></td></tr>
</table>
<p>W treści zmienne osoby, z którą zawarto umowę ($imie, $nazwisko, $pesel, $dataUr, $ulica, $nrDomu, $miejscowosc, $kodPocztowy, ...),
dziecka z przedrostkiem op_ ($op_imie, $op_nazwisko, $op_pesel, ...), $rodzina_zast, $rodzina_biologincza, $data_umowy, $data_umieszczenia, $data_umieszcz_do, $biezacaData.</p>
<p><html:submit value="Zapisz"/></p>
</html:form>
<p><html:link action="/szablonRz?reqCode=lista">Lista szablonów</html:link></p>
