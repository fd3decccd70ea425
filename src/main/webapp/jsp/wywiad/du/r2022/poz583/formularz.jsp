<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Oświadczenie - kwalifikacja do pomocy obywatelom Ukrainy">
<stripes:layout-component name="tresc">
<c:set var="bean" value="pl.ixranix.pomost.action.wywiady.pl.gov.du.r2022.poz583.KwalifikacjaActionBean"/>
<c:set var="k" value="${actionBean.kwalifikacja}"/>
<c:set var="t" value="dokument.trescDokumentu"/>
<jsp:useBean id="slowniki" class="java.util.HashMap"/>
<c:catch><c:set target="${slowniki}" property="takNie" value="${actionBean.takNie()}"/></c:catch>
<c:catch><c:set target="${slowniki}" property="stanCywilny" value="${actionBean.stanyCywilne()}"/></c:catch>
<c:catch><c:set target="${slowniki}" property="dochod" value="${actionBean.rodzajeDochodu()}"/></c:catch>
<c:catch><c:set target="${slowniki}" property="obywatelstwo" value="${actionBean.obywatelstwo()}"/></c:catch>
<c:catch><c:set target="${slowniki}" property="dokument" value="${actionBean.rodzajeDokumentu()}"/></c:catch>
<c:catch><c:set target="${slowniki}" property="sklad" value="${actionBean.kodSkladuRodziny()}"/></c:catch>
<stripes:form beanclass="${bean}">
<stripes:hidden name="klient" value="${actionBean.klient.idOsoby}"/>
<c:choose>
<c:when test="${not empty k.idWywiadu}"><stripes:hidden name="kwalifikacja" value="${k.idWywiadu}"/></c:when>
<c:otherwise><stripes:hidden name="kwalifikacja.osoba" value="${k.osoba.idOsoby}"/><stripes:hidden name="kwalifikacja.rodzina" value="${k.rodzina.idRodziny}"/>
<stripes:hidden name="kwalifikacja.czyAktualizacja"/><stripes:hidden name="kwalifikacja.czyWlasny"/></c:otherwise>
</c:choose>
<c:if test="${not empty k.sciezka}"><stripes:hidden name="kwalifikacja.sciezka" value="${k.sciezka}"/></c:if>
<table>
<tr><th>Klient</th><td><c:out value="${actionBean.klient.nazwiskoImie}"/> <c:out value="${actionBean.klient.pesel}"/></td></tr>
<tr><th><stripes:label for="kwalifikacja.pracownik">Pracownik socjalny</stripes:label></th><td><stripes:select name="kwalifikacja.pracownik" id="kwalifikacja.pracownik"><stripes:option value=""/>
<c:forEach items="${actionBean.listaPracownikow()}" var="p"><stripes:option value="${p.idPracownika}"><c:out value="${p.nazwisko} ${p.imie}"/></stripes:option></c:forEach></stripes:select></td></tr>
<tr><th><stripes:label for="${t}.metryczka.data">Data oświadczenia</stripes:label></th><td><stripes:text name="${t}.metryczka.data" id="${t}.metryczka.data"/></td></tr>
<tr><th><stripes:label for="${t}.oswiadczenie.sytuacjaOsobista">Powód udzielenia pomocy (sytuacja osobista)</stripes:label></th><td><stripes:text name="${t}.oswiadczenie.sytuacjaOsobista" id="${t}.oswiadczenie.sytuacjaOsobista"/></td></tr>
<tr><th>Skład rodziny</th><td><c:set var="pole" value="${t}.zakresPomocy.kodSkladuRodziny"/><c:set var="slownik" value="${slowniki.sklad}"/><%@ include file="/jsp/wywiad/otm/du/poleSlownika.jspf" %></td></tr>
</table>
<c:forEach items="${actionBean.dokument.trescDokumentu.oswiadczenie.osoba}" var="o" varStatus="oi">
<c:set var="n" value="${t}.oswiadczenie.osoba[${oi.index}]"/><c:set var="dp" value="${n}.danePodstawowe"/><c:set var="dd" value="${n}.daneDodatkowe"/>
<h3>Osoba ${oi.index + 1}<c:if test="${oi.index eq actionBean.indeksOsobaGlowna()}"> (osoba główna)</c:if></h3>
<table>
<tr><th>Płeć</th><td><stripes:text name="${dp}.plec" size="3"/></td><th>Data urodzenia</th><td><stripes:text name="${dp}.dataUr"/></td>
<th>Osoba główna</th><td><c:set var="pole" value="${dp}.osobaGlowna"/><c:set var="slownik" value="${slowniki.takNie}"/><%@ include file="/jsp/wywiad/otm/du/poleSlownika.jspf" %></td></tr>
<tr><th>Stan cywilny</th><td><c:set var="pole" value="${dp}.stanCywilny"/><c:set var="slownik" value="${slowniki.stanCywilny}"/><%@ include file="/jsp/wywiad/otm/du/poleSlownika.jspf" %></td>
<th>Stopień pokrewieństwa</th><td><stripes:text name="${dp}.stopienPokrewienstwa" size="3"/></td>
<th>Obywatelstwo</th><td><c:set var="pole" value="${dd}.obywatelstwo"/><c:set var="slownik" value="${slowniki.obywatelstwo}"/><%@ include file="/jsp/wywiad/otm/du/poleSlownika.jspf" %></td></tr>
<tr><th>Dokument tożsamości</th><td><c:set var="pole" value="${dd}.rodzajDokumentu"/><c:set var="slownik" value="${slowniki.dokument}"/><%@ include file="/jsp/wywiad/otm/du/poleSlownika.jspf" %> <stripes:text name="${dd}.numerDokumentu"/></td>
<th>Data wjazdu do RP</th><td colspan="3"><stripes:text name="${dd}.dataWjazduRP"/></td></tr>
</table>
<table>
<tr><th>Dochód - rodzaj</th><th>wysokość</th></tr>
<c:forEach items="${o.danePodstawowe.dochod}" varStatus="di">
<tr><td><c:set var="pole" value="${dp}.dochod[${di.index}].rodzaj"/><c:set var="slownik" value="${slowniki.dochod}"/><%@ include file="/jsp/wywiad/otm/du/poleSlownika.jspf" %></td><td><stripes:text name="${dp}.dochod[${di.index}].wysokosc"/></td></tr>
</c:forEach>
<c:set var="nowy" value="${fn:length(o.danePodstawowe.dochod)}"/>
<tr><td><c:set var="pole" value="${dp}.dochod[${nowy}].rodzaj"/><c:set var="slownik" value="${slowniki.dochod}"/><%@ include file="/jsp/wywiad/otm/du/poleSlownika.jspf" %></td><td><stripes:text name="${dp}.dochod[${nowy}].wysokosc"/></td></tr>
</table>
</c:forEach>
<p><label for="${t}.notatkiUzytkownika.value">Notatki użytkownika</label><br><textarea name="${t}.notatkiUzytkownika.value" id="${t}.notatkiUzytkownika.value" cols="80" rows="4"><c:out value="${actionBean.dokument.trescDokumentu.notatkiUzytkownika.value}"/></textarea></p>
<p><stripes:submit name="zapisz" value="Zapisz"/>
<c:if test="${not empty k.idWywiadu}"><stripes:link beanclass="${bean}" event="drukuj"><stripes:param name="kwalifikacja" value="${k.idWywiadu}"/>Drukuj</stripes:link>
| <stripes:link beanclass="${bean}" event="usun"><stripes:param name="kwalifikacja" value="${k.idWywiadu}"/><stripes:param name="klient" value="${actionBean.klient.idOsoby}"/>Usuń</stripes:link> |</c:if>
<stripes:link href="/listaWywiadow.do"><stripes:param name="reqCode" value="lista"/><stripes:param name="rodzajWywiadow" value="OSW_INNE"/><stripes:param name="idKlienta" value="${actionBean.klient.idOsoby}"/>Lista oświadczeń klienta</stripes:link></p>
</stripes:form>
</stripes:layout-component>
</stripes:layout-render>
