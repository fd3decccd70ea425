<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Historia przynależności osoby do rodzin">
<stripes:layout-component name="tresc">
<stripes:form beanclass="pl.ixranix.pomost.action.rodzina.WszystkiePrzynaleznosciOsobyActionBean">
<stripes:hidden name="osoba" value="${actionBean.osoba.idOsoby}"/>
<c:if test="${not empty actionBean.rodzinaZKtorejWywolanoFunkcje}"><stripes:hidden name="rodzinaZKtorejWywolanoFunkcje" value="${actionBean.rodzinaZKtorejWywolanoFunkcje.idRodziny}"/></c:if>
<p>Osoba <c:out value="${actionBean.osoba.nazwiskoImie}"/> <c:out value="${actionBean.osoba.pesel}"/></p>
<table>
<tr><th>Lp.</th><th>Rodzina</th><th>Od</th><th>Do</th><th>Typ</th><th>Rola w rodzinie</th><th>Pokrewieństwo</th><th>Gospodarstwo</th><th>Usuń</th></tr>
<c:forEach items="${actionBean.czlonkostwa}" var="cz" varStatus="i">
<c:set var="n" value="czlonkostwa[${i.index}]"/>
<tr><td><stripes:hidden name="${n}.id" value="${cz.id}"/><c:out value="${cz.id}"/>
<stripes:hidden name="${n}.wpis.osoba" value="${actionBean.osoba.idOsoby}"/>
<stripes:hidden name="${n}.wpis.comp_id.idOsoby" value="${actionBean.osoba.idOsoby}"/>
<c:if test="${not empty cz.wpis.comp_id}"><stripes:hidden name="${n}.wpis.comp_id.idRodziny" value="${cz.wpis.comp_id.idRodziny}"/></c:if>
<c:if test="${not empty cz.wpis.idOsobaRodzina}"><stripes:hidden name="${n}.wpis.idOsobaRodzina" value="${cz.wpis.idOsobaRodzina}"/></c:if>
<stripes:hidden name="${n}.wpis.aktualne" value="${cz.wpis.aktualne}"/></td>
<td><stripes:select name="${n}.wpis.rodzina" value="${cz.wpis.rodzina.idRodziny}"><stripes:option value=""/>
<c:forEach items="${actionBean.rodzinyZCzlonkostw()}" var="r"><c:if test="${not empty r}"><stripes:option value="${r.idRodziny}"><c:out value="${r.nazwaRodziny} ${r.numerRodziny}"/></stripes:option></c:if></c:forEach></stripes:select></td>
<td><stripes:text name="${n}.wpis.przynaleznoscOd" formatPattern="yyyy-MM-dd" size="10"/></td>
<td><stripes:text name="${n}.wpis.przynaleznoscDo" formatPattern="yyyy-MM-dd" size="10"/></td>
<td><stripes:select name="${n}.wpis.typ"><c:forEach items="${actionBean.typyOsobWRodzinie()}" var="t"><stripes:option value="${t.wartosc}"><c:out value="${t.opis}"/></stripes:option></c:forEach></stripes:select></td>
<td><stripes:select name="${n}.wpis.rolaWRodzinie"><stripes:option value=""/><stripes:options-enumeration enum="pl.ixranix.pomost.orm.OsobaRodzina$RolaWRodzinie"/></stripes:select></td>
<td><stripes:select name="${n}.wpis.pokrewienstwo"><stripes:option value=""/><stripes:options-enumeration enum="pl.ixranix.pomost.orm.OsobaRodzina$Pokrewienstwo" label="label"/></stripes:select></td>
<td><stripes:text name="${n}.wpis.gospodarstwo" size="3"/></td>
<td><stripes:radio name="idToRemove" value="${cz.id}"/></td></tr>
</c:forEach>
</table>
<p><stripes:submit name="zapisz" value="Zapisz"/> <stripes:submit name="dodaj" value="Dodaj wpis"/> <stripes:submit name="usun" value="Usuń zaznaczony wpis"/></p>
</stripes:form>
</stripes:layout-component>
</stripes:layout-render>
