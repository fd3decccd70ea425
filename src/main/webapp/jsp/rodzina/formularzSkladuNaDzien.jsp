<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Skład rodziny na dzień z wywiadu">
<stripes:layout-component name="tresc">
<stripes:form beanclass="pl.ixranix.pomost.action.wywiady.ImportOsobyZWywiaduActionBean">
<stripes:hidden name="wywiad" value="${actionBean.wywiad.idWywiadu}"/>
<stripes:hidden name="rodzina" value="${actionBean.rodzina.idRodziny}"/>
<p>Rodzina <c:out value="${actionBean.rodzina.nazwaRodziny}"/>, wywiad nr <c:out value="${actionBean.wywiad.numer}"/></p>
<p><stripes:label for="naDzien">Skład na dzień</stripes:label> <stripes:text name="naDzien" id="naDzien"/></p>
<table>
<tr><th>Osoba</th><th>Typ</th><th>Rola w rodzinie</th><th>Pokrewieństwo</th><th>Gospodarstwo</th></tr>
<c:forEach items="${actionBean.czlonkostwa}" var="cz" varStatus="i">
<c:set var="n" value="czlonkostwa[${i.index}].wpis"/>
<tr><td><stripes:hidden name="${n}.osoba" value="${cz.wpis.osoba.idOsoby}"/><c:out value="${cz.wpis.osoba.nazwiskoImie}"/></td>
<td><stripes:select name="${n}.typ"><c:forEach items="${actionBean.typyOsobWRodzinie()}" var="t"><stripes:option value="${t.wartosc}"><c:out value="${t.opis}"/></stripes:option></c:forEach></stripes:select></td>
<td><stripes:select name="${n}.rolaWRodzinie"><stripes:option value=""/><stripes:options-enumeration enum="pl.ixranix.pomost.orm.OsobaRodzina$RolaWRodzinie"/></stripes:select></td>
<td><stripes:select name="${n}.pokrewienstwo"><stripes:option value=""/><stripes:options-enumeration enum="pl.ixranix.pomost.orm.OsobaRodzina$Pokrewienstwo" label="label"/></stripes:select></td>
<td><stripes:text name="${n}.gospodarstwo" size="3"/></td></tr>
</c:forEach>
</table>
<p><stripes:submit name="zapisz" value="Zapisz skład rodziny"/>
<stripes:link beanclass="pl.ixranix.pomost.action.rodzina.PanelRodzinyActionBean" event="listaOsob"><stripes:param name="rodzina" value="${actionBean.rodzina.idRodziny}"/>Anuluj</stripes:link></p>
</stripes:form>
</stripes:layout-component>
</stripes:layout-render>
