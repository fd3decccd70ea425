<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Świadczenia przekazywane do CEEB (ZONE)">
<stripes:layout-component name="tresc">
<%-- Stronę pokazują dwa beany list (action.integracja.zone.obiekty i zone.action.zone.obiekty): formularz i odnośniki
     prowadzą do beanów pakietu tego, który ją pokazał. --%>
<c:set var="beanListy" value="${actionBean['class'].name}"/>
<c:set var="beanObiektu" value="${fn:substringBefore(beanListy, 'ListaSwiadczenActionBean')}SwiadczenieActionBean"/>
<stripes:form beanclass="${beanListy}">
<p><stripes:label for="stan">Stan</stripes:label> <stripes:select name="filtr.stan" id="stan"><stripes:option value="">wszystkie</stripes:option>
<stripes:options-enumeration enum="pl.ixranix.pomost.zone.orm.obiekty.Swiadczenie$Stan"/></stripes:select>
<stripes:submit name="listaFiltr" value="Filtruj"/></p>
</stripes:form>
<c:choose>
<c:when test="${empty listaObiektow}"><p>Brak świadczeń.</p></c:when>
<c:otherwise>
<table>
<tr><th>Nr</th><th>Stan</th><th>Aktualizacja</th><th>Osoba</th><th>Decyzja</th><th>Świadczenie</th><th>Od</th><th>Do</th><th>Kwota</th><th></th></tr>
<c:forEach items="${listaObiektow}" var="o">
<c:set var="sw" value="${o.swiadczenie}"/>
<tr><td>${o.idSwiadczenia}</td><td><c:out value="${o.stan}"/></td><td><c:out value="${o.chwilaAktualizacji}"/></td><%@ include file="/jsp/zone/swiadczenie.jspf" %>
<td><stripes:link beanclass="${beanObiektu}" event="podglad"><stripes:param name="obiekt" value="${o.idSwiadczenia}"/>Podgląd</stripes:link></td></tr>
</c:forEach>
</table>
</c:otherwise>
</c:choose>
<stripes:url var="adresListy" beanclass="${beanListy}" event="listaFiltr"><stripes:param name="filtr.stan" value="${actionBean.filtr.stan}"/><stripes:param name="ileNaStronie" value="${actionBean.ileNaStronie}"/></stripes:url>
<c:set var="parametrStrony" value="strona"/>
<%@ include file="/jsp/empatia/stronicowanie.jspf" %>
<p><stripes:link beanclass="pl.ixranix.pomost.zone.action.zone.wysylki.ListaWysylekActionBean">Wysyłki do CEEB</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
