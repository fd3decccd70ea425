<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Wniosek">
<stripes:layout-component name="tresc">
<c:set var="w" value="${actionBean.wniosek}"/>
<stripes:form beanclass="pl.ixranix.pomost.action.wnioski.WniosekActionBean">
<c:if test="${not empty w.idWniosku}"><stripes:hidden name="wniosek" value="${w.idWniosku}"/></c:if>
<stripes:hidden name="osoba" value="${actionBean.osoba.idOsoby}"/>
<stripes:hidden name="wniosek.osobaByIdOsoby" value="${w.osobaByIdOsoby.idOsoby}"/>
<stripes:hidden name="wniosek.stanWywiadu"/>
<table>
<tr><th>Osoba</th><td><c:out value="${w.osobaByIdOsoby.nazwiskoImie}"/></td></tr>
<tr><th><stripes:label for="wniosek.typ">Typ wniosku</stripes:label></th><td><stripes:select name="wniosek.typ" id="wniosek.typ"><stripes:options-enumeration enum="pl.ixranix.pomost.orm.Wniosek$TypWniosku" label="opis"/></stripes:select></td></tr>
<tr><th><stripes:label for="wniosek.rodzajWniosku">Rodzaj wniosku</stripes:label></th><td><stripes:select name="wniosek.rodzajWniosku" id="wniosek.rodzajWniosku"><stripes:option value=""/><stripes:options-enumeration enum="pl.ixranix.pomost.orm.Wniosek$RodzajWniosku"/></stripes:select></td></tr>
<tr><th><stripes:label for="wniosek.nrWniosku">Numer wniosku</stripes:label></th><td><stripes:text name="wniosek.nrWniosku" id="wniosek.nrWniosku"/></td></tr>
<tr><th><stripes:label for="wniosek.data">Data wniosku</stripes:label></th><td><stripes:text name="wniosek.data" id="wniosek.data" formatPattern="yyyy-MM-dd"/></td></tr>
<tr><th><stripes:label for="wniosek.dataRejestracji">Data rejestracji</stripes:label></th><td><stripes:text name="wniosek.dataRejestracji" id="wniosek.dataRejestracji" formatPattern="yyyy-MM-dd"/></td></tr>
<tr><th><stripes:label for="wniosek.status">Status</stripes:label></th><td><stripes:select name="wniosek.status" id="wniosek.status"><stripes:option value=""/><stripes:options-collection collection="${actionBean.statusyRozszerzone()}"/></stripes:select></td></tr>
<tr><th><stripes:label for="wniosek.formalnosc">Formalność</stripes:label></th><td><stripes:select name="wniosek.formalnosc" id="wniosek.formalnosc"><stripes:options-enumeration enum="pl.ixranix.pomost.orm.Wniosek$Formalnosc"/></stripes:select></td></tr>
<tr><th><label for="wniosek.kodTypuWnioskodawcyEnum">Typ wnioskodawcy</label></th><td><select name="wniosek.kodTypuWnioskodawcyEnum" id="wniosek.kodTypuWnioskodawcyEnum"><option value=""></option>
<c:forEach items="OSOBA_ZAINTERESOWANA,INNY_CZLONEK_RODZINY,INNY_WNIOSKODAWCA" var="k"><option value="${k}"${w.kodTypuWnioskodawcy eq k ? ' selected' : ''}>${k}</option></c:forEach></select></td></tr>
<tr><th><stripes:label for="wniosek.osobaByIdWnioskodawcy">Wnioskodawca (osoba)</stripes:label></th><td><stripes:select name="wniosek.osobaByIdWnioskodawcy" id="wniosek.osobaByIdWnioskodawcy"><stripes:option value=""/>
<stripes:option value="${actionBean.osoba.idOsoby}"><c:out value="${actionBean.osoba.nazwiskoImie}"/></stripes:option>
<c:forEach items="${actionBean.wnioskodawcy()}" var="o"><c:if test="${o.idOsoby ne actionBean.osoba.idOsoby}"><stripes:option value="${o.idOsoby}"><c:out value="${o.nazwiskoImie}"/></stripes:option></c:if></c:forEach>
<c:forEach items="${actionBean.opiekunowie()}" var="o"><stripes:option value="${o.idOsoby}"><c:out value="${o.nazwiskoImie}"/> (opiekun)</stripes:option></c:forEach>
</stripes:select></td></tr>
<tr><th><stripes:label for="wniosek.podmiotGosp">Wnioskodawca (podmiot)</stripes:label></th><td><stripes:select name="wniosek.podmiotGosp" id="wniosek.podmiotGosp"><stripes:option value=""/><stripes:options-collection collection="${actionBean.podmiotyWnioskodawcy()}" value="idPodmiotu" label="nazwa"/></stripes:select></td></tr>
<tr><th><stripes:label for="wniosek.pracownik">Wnioskodawca (pracownik)</stripes:label></th><td><stripes:select name="wniosek.pracownik" id="wniosek.pracownik"><stripes:option value=""/><c:forEach items="${actionBean.pracownicyWnioskodawcy()}" var="p"><stripes:option value="${p.idPracownika}"><c:out value="${p.nazwisko} ${p.imie}"/></stripes:option></c:forEach></stripes:select></td></tr>
<tr><th><stripes:label for="wniosek.kodBeneficjenta">Kod beneficjenta</stripes:label></th><td><stripes:text name="wniosek.kodBeneficjenta" id="wniosek.kodBeneficjenta"/> (61 obywatel polski, 62e cudzoziemiec)</td></tr>
<tr><th><stripes:label for="wniosek.nrb">Numer rachunku</stripes:label></th><td><stripes:text name="wniosek.nrb" id="wniosek.nrb"/></td></tr>
<tr><th><stripes:label for="wniosek.uwagi">Uwagi</stripes:label></th><td><stripes:textarea name="wniosek.uwagi" id="wniosek.uwagi"/></td></tr>
</table>
<h3>Osoby w rodzinie na dzień wniosku</h3>
<table>
<tr><th>Osoba</th><th>Stopień pokrewieństwa</th><th>Rola w rodzinie</th></tr>
<c:forEach items="${actionBean.czlonkowieRodziny()}" var="o">
<tr><td><c:out value="${o.nazwiskoImie}"/></td>
<td><stripes:select name="stopniePokrewienstwa[${o.idOsoby}]"><stripes:option value=""/><stripes:options-collection collection="${actionBean.pokrewienstwa(null)}" label="label"/></stripes:select></td>
<td><stripes:select name="roleWRodzinie[${o.idOsoby}]"><stripes:option value=""/><stripes:options-enumeration enum="pl.ixranix.pomost.orm.OsobaRodzina$RolaWRodzinie"/></stripes:select></td></tr>
</c:forEach>
</table>
<c:if test="${not empty w.idWniosku}">
<p>Liczba osób w rodzinie: <c:out value="${actionBean.czlonkowieLiczbaOsob}"/>
<c:if test="${actionBean.roznicaWSkladzieRodzinyIOsobNaWniosku()}"> (skład rodziny na dzień wniosku różni się od osób na wniosku)</c:if></p>
<p><stripes:checkbox name="uaktualnienieIlosciCzlonkowRodziny" id="uaktualnienieIlosciCzlonkowRodziny"/> <stripes:label for="uaktualnienieIlosciCzlonkowRodziny">Uaktualnij skład rodziny na wniosku wg rodziny na dzień wniosku</stripes:label></p>
</c:if>
<h3>Dokumenty</h3>
<table>
<tr><th>Dołączony</th><th>Dokument</th><th>Numer</th></tr>
<c:forEach items="${actionBean.kodDokumentu}" var="d">
<tr><td><stripes:checkbox name="kodDokumentu[${d.key}]" value="1"/></td><td><c:out value="${d.key}"/></td><td><stripes:text name="numerDokumentu[${d.key}]"/></td></tr>
</c:forEach>
</table>
<p>
<stripes:submit name="zapisz" value="Zapisz"/>
<c:if test="${not empty w.idWniosku}"><stripes:submit name="zaktualizujSkladRodziny" value="Zaktualizuj skład rodziny"/>
<stripes:link beanclass="pl.ixranix.pomost.action.wnioski.WniosekActionBean" event="pokaz"><stripes:param name="wniosek" value="${w.idWniosku}"/>Anuluj</stripes:link></c:if>
</p>
</stripes:form>
</stripes:layout-component>
</stripes:layout-render>
