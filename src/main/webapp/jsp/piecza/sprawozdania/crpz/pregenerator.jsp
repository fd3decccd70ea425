<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Zasilenie CRPZ - formularz">
<stripes:layout-component name="tresc">
<c:set var="f" value="${actionBean.formularz}"/>
<c:set var="bean" value="pl.ixranix.piecza.action.sprawozdania.crpz.ZasilenieCrpzActionBean"/>
<stripes:form beanclass="pl.ixranix.piecza.action.sprawozdania.crpz.ZasilenieCrpzActionBean">
<table>
<tr><th><stripes:label for="data">Data wygenerowania (rrrr-mm-dd)</stripes:label></th><td><stripes:text name="formularz.dataWygenerowania" id="data"/></td></tr>
<tr><th>Osoba wysyłająca</th><td><stripes:label for="imie">imię</stripes:label> <stripes:text name="formularz.osobaWysylajaca.imie" id="imie"/>
<stripes:label for="nazwisko">nazwisko</stripes:label> <stripes:text name="formularz.osobaWysylajaca.nazwisko" id="nazwisko"/>
<stripes:label for="email">e-mail</stripes:label> <stripes:text name="formularz.osobaWysylajaca.email" id="email"/></td></tr>
</table>
<h3>Placówki</h3>
<c:choose>
<c:when test="${empty f.placowki}"><p>Brak placówek.</p></c:when>
<c:otherwise>
<table>
<tr><th>Placówka</th><th>Dyrektor (identyfikator osoby)</th><th>Liczba miejsc</th><th>Typ placówki</th><th></th></tr>
<c:forEach items="${f.placowki}" var="p" varStatus="i">
<tr><td><stripes:hidden name="formularz.placowki[${i.index}]" value="${p.idPodmiotu}"/><c:out value="${p.nazwa}"/></td>
<td><stripes:text name="formularz.dyrektorzyPlacowek[${p.idPodmiotu}]" value="${f.dyrektorzyPlacowek[p.idPodmiotu].idOsoby}"/> <c:out value="${f.dyrektorzyPlacowek[p.idPodmiotu].nazwiskoImie}"/></td>
<td><stripes:text name="formularz.liczbaMiejscWPlacowce[${p.idPodmiotu}]" value="${f.liczbaMiejscWPlacowce[p.idPodmiotu]}"/></td>
<td><stripes:select name="formularz.typPlacowki[${p.idPodmiotu}]" value="${f.typPlacowki[p.idPodmiotu]}"><stripes:option value="">-- wybierz --</stripes:option><stripes:options-enumeration enum="pl.gov.mrpips.crpz.crpz.ws.sd.zasilenie.v1.TypPlacowki"/></stripes:select></td>
<td><stripes:link beanclass="${bean}" event="usunPlacowke"><stripes:param name="p" value="${p.idPodmiotu}"/>Usuń</stripes:link></td></tr>
</c:forEach>
</table>
</c:otherwise>
</c:choose>
<h3>Rodziny zastępcze</h3>
<c:choose>
<c:when test="${empty f.rodziny}"><p>Brak rodzin.</p></c:when>
<c:otherwise>
<table>
<tr><th>Rodzina</th><th>Głowa rodziny (identyfikator osoby)</th><th></th></tr>
<c:forEach items="${f.rodziny}" var="r" varStatus="i">
<tr><td><stripes:hidden name="formularz.rodziny[${i.index}]" value="${r.idRodziny}"/><c:out value="${r.idRodziny}"/></td>
<td><stripes:text name="formularz.glowyRodzin[${r.idRodziny}]" value="${f.glowyRodzin[r.idRodziny].idOsoby}"/> <c:out value="${f.glowyRodzin[r.idRodziny].nazwiskoImie}"/></td>
<td><stripes:link beanclass="${bean}" event="usunRodzine"><stripes:param name="r" value="${r.idRodziny}"/>Usuń</stripes:link></td></tr>
</c:forEach>
</table>
</c:otherwise>
</c:choose>
<h3>Dzieci</h3>
<c:choose>
<c:when test="${empty f.dzieci}"><p>Brak dzieci.</p></c:when>
<c:otherwise>
<table>
<tr><th>Dziecko</th><th>PESEL</th><th></th></tr>
<c:forEach items="${f.dzieci}" var="o" varStatus="i">
<tr><td><stripes:hidden name="formularz.dzieci[${i.index}]" value="${o.idOsoby}"/><c:out value="${o.nazwiskoImie}"/></td><td><c:out value="${o.pesel}"/></td>
<td><stripes:link beanclass="${bean}" event="usunOsobe"><stripes:param name="o" value="${o.idOsoby}"/>Usuń</stripes:link></td></tr>
</c:forEach>
</table>
</c:otherwise>
</c:choose>
<p><stripes:submit name="saveForm" value="Zapisz tymczasowo"/> <stripes:submit name="refresh" value="Odśwież"/>
<stripes:submit name="generuj" value="Generuj zasilenie"/> <stripes:submit name="deleteForm" value="Usuń zapisany formularz"/></p>
</stripes:form>
<h3>Dodanie do zapisanego formularza</h3>
<stripes:form beanclass="pl.ixranix.piecza.action.sprawozdania.crpz.ZasilenieCrpzActionBean">
<p><stripes:label for="dp">Placówka (identyfikator podmiotu)</stripes:label> <stripes:text name="p" id="dp" value=""/> <stripes:submit name="dodajPlacowke" value="Dodaj placówkę"/></p>
<p><stripes:label for="dr">Rodzina (identyfikator rodziny)</stripes:label> <stripes:text name="r" id="dr" value=""/> <stripes:submit name="dodajRodzine" value="Dodaj rodzinę"/></p>
<p><stripes:label for="do">Dziecko (identyfikator osoby)</stripes:label> <stripes:text name="o" id="do" value=""/> <stripes:submit name="dodajOsobe" value="Dodaj dziecko"/></p>
</stripes:form>
<c:set var="plik" value=""/>
<%@ include file="wspolne.jspf" %>
</stripes:layout-component>
</stripes:layout-render>
