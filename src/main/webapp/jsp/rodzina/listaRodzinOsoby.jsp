<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Rodziny osoby">
<stripes:layout-component name="tresc">
<p>Osoba <c:out value="${actionBean.osoba.nazwiskoImie}"/> <c:out value="${actionBean.osoba.pesel}"/>: rodziny, do których należała.</p>
<table>
<tr><th>Rodzina</th><th>Numer</th><th>Adres</th></tr>
<c:forEach items="${actionBean.rodziny}" var="r">
<tr><td><stripes:link beanclass="pl.ixranix.pomost.action.rodzina.PanelRodzinyActionBean" event="listaOsob"><stripes:param name="rodzina" value="${r.idRodziny}"/><c:out value="${r.nazwaRodziny}"/></stripes:link></td>
<td><c:out value="${r.numerRodziny}"/></td><td><c:out value="${r.miejscowosc} ${r.ulica} ${r.nrDomu}"/></td></tr>
</c:forEach>
</table>
<c:if test="${empty actionBean.rodziny}"><p>Brak rodzin.</p></c:if>
<p><stripes:link beanclass="pl.ixranix.pomost.action.rodzina.WszystkiePrzynaleznosciOsobyActionBean" event="formularz"><stripes:param name="osoba" value="${actionBean.osoba.idOsoby}"/>Przynależności do rodzin</stripes:link>
| <html:link action="/prepareAddEditRodzina?reqCode=prepareAddEdit" paramId="idKlienta" paramName="actionBean" paramProperty="osoba.idOsoby">Rodzina (nowa lub istniejąca)</html:link></p>
</stripes:layout-component>
</stripes:layout-render>
