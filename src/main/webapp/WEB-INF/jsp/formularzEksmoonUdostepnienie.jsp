<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Orzeczenia o niepełnosprawności - udostępnienie danych</h2>
<c:set var="f" value="${empatiaForm}"/>
<p>Osoba: <c:out value="${f.osoba.imie} ${f.osoba.nazwisko} ${f.osoba.pesel}"/></p>
<html:form action="/empatiaExecute">
<html:hidden property="reqCode" value="eksmoonUdostepnij"/>
<table>
<%@ include file="/WEB-INF/jsp/empatia_wniosek.jspf" %>
<tr><td>Na dzień</td><td><html:text property="eksmoonData"/></td></tr>
<tr><td>Wyszukaj według</td><td><html:radio property="poCzym" value="pesel">numeru PESEL</html:radio> <html:radio property="poCzym" value="daneOs">danych osoby</html:radio></td></tr>
<tr><td>Numer orzeczenia</td><td><html:text property="eksmoonNumerOrzeczenia"/>
<c:forEach var="n" items="${f.eksmoonNumeryOrzeczen}"> <c:out value="${n}"/></c:forEach></td></tr>
<tr><td>albo stopień niepełnosprawności</td><td><html:select property="eksmoonStopienNiepelnosprawnosci"><html:option value="">-</html:option>
<c:forEach var="s" items="${f.eksmoonStopnieNiepelnosprawnosci}"><html:option value="${s}"><c:out value="${s}"/></html:option></c:forEach></html:select></td></tr>
<tr><td>Udostępnij</td><td>
<label><html:checkbox property="eksmoonWyborDanych.nrOrzeczenia" value="true"/>numer orzeczenia</label>
<label><html:checkbox property="eksmoonWyborDanych.rodzajOrzeczenia" value="true"/>rodzaj orzeczenia</label>
<label><html:checkbox property="eksmoonWyborDanych.stopienNiepelnosprawnosci" value="true"/>stopień niepełnosprawności</label>
<label><html:checkbox property="eksmoonWyborDanych.dataWniosku" value="true"/>data wniosku</label>
<label><html:checkbox property="eksmoonWyborDanych.dataWydania" value="true"/>data wydania</label>
<label><html:checkbox property="eksmoonWyborDanych.dataPowstNiepelnosprawnosci" value="true"/>data powstania niepełnosprawności</label>
<label><html:checkbox property="eksmoonWyborDanych.okresWaznosci" value="true"/>okres ważności</label>
<label><html:checkbox property="eksmoonWyborDanych.wskazania" value="true"/>wskazania</label></td></tr>
</table>
<p><html:submit value="Wyślij zapytanie"/></p>
</html:form>
