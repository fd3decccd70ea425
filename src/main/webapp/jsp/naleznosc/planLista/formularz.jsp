<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Plan spłat należności z wypłat">
<stripes:layout-component name="tresc">
<c:set var="n" value="${actionBean.naleznosc}"/>
<p>Należność: <c:out value="${n.opis}"/>, kwota ${n.kwotaNaleznosci}, zaplanowano ${n.zaplanowane}, spłacono ${n.splacone};
osoba: <c:out value="${n.osoba.imie} ${n.osoba.nazwisko}"/></p>
<stripes:form beanclass="pl.ixranix.pomost.action.naleznosci.ZaplanujSplatyZListyActionBean">
<stripes:hidden name="naleznosc" value="${n.id}"/>
<table>
<tr><th>Świadczenie do potrąceń</th><td><stripes:select name="swiadczenie"><stripes:option value=""/>
<c:forEach items="${actionBean.swiadczenia()}" var="s"><stripes:option value="${s.idSwiadczenia}"><c:out value="${s.kod.zasilekBean.opisDoBox}" default="${s.kodSwiadczenia}"/> <fmt:formatDate value="${s.dataOd}" pattern="dd.MM.yyyy"/> - <fmt:formatDate value="${s.dataDo}" pattern="dd.MM.yyyy"/></stripes:option></c:forEach></stripes:select>
<stripes:errors field="swiadczenia"/></td></tr>
<tr><th>Nie pokazuj niepotrzebnych świadczeń</th><td><stripes:checkbox name="czyNiePokazywacNiepotrzebnychSwiadczen"/></td></tr>
<tr><th>Procent obciążenia wypłaty</th><td><stripes:text name="procentObciazeniaWyplaty" size="6"/> <stripes:submit name="reload" value="Wczytaj wypłaty świadczenia"/></td></tr>
<c:if test="${not empty maxKwota}"><tr><th>Pozostało do wypłaty</th><td>${maxKwota}, z tego możliwe do potrącenia: ${maxKwotaProcent}</td></tr></c:if>
<tr><th>Kwota do rozłożenia</th><td><stripes:text name="kwotaDoRozbicia" size="10"/><stripes:errors field="kwotaDoRozbicia"/> <stripes:submit name="rozbijAutomatycznie" value="Rozłóż automatycznie"/></td></tr>
</table>
<table>
<tr><th>Planowana data</th><th>Wypłata</th><th>Spłata centralna</th><th>Spłata własna</th><th>Odsetki</th><th>Koszty upomnienia</th></tr>
<c:forEach items="${actionBean.pozycje}" var="p" varStatus="i">
<c:set var="pn" value="pozycje[${i.index}]"/>
<tr><td><stripes:hidden name="${pn}.harmonogram"/><stripes:hidden name="${pn}.naleznosc"/><stripes:hidden name="${pn}.planowanaDataRealizacji" formatPattern="yyyy-MM-dd"/><fmt:formatDate value="${p.planowanaDataRealizacji}" pattern="dd.MM.yyyy"/></td>
<td>${p.harmonogram.kwotaDoWyplatySuma}</td>
<td><stripes:text name="${pn}.kwotaZwrotu" size="8"/><stripes:errors field="${pn}.kwotaZwrotu"/></td>
<td><stripes:text name="${pn}.kwotaZwrotuWlasna" size="8"/><stripes:errors field="${pn}.kwotaZwrotuWlasna"/></td>
<td><stripes:text name="${pn}.kwotaOdsetek" size="8"/><stripes:errors field="${pn}.kwotaOdsetek"/></td>
<td><stripes:text name="${pn}.kwotaKosztowUpomnienia" size="8"/><stripes:errors field="${pn}.kwotaKosztowUpomnienia"/></td></tr>
</c:forEach>
</table>
<p><stripes:submit name="zapisz" value="Zapisz plan spłat"/></p>
</stripes:form>
<p><stripes:link beanclass="pl.ixranix.pomost.action.naleznosci.NaleznoscActionBean" event="pokaz"><stripes:param name="naleznosc" value="${n.id}"/>Powrót do należności</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
