<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Świadczenie przekazywane do CEEB (ZONE)">
<stripes:layout-component name="tresc">
<%-- Stronę pokazują dwa beany (action.integracja.zone.obiekty i zone.action.zone.obiekty): formularz posyła do tego, który ją pokazał. --%>
<c:set var="beanObiektu" value="${actionBean['class'].name}"/>
<c:set var="o" value="${actionBean.obiekt}"/>
<c:set var="sw" value="${actionBean.swiadczenie}"/>
<table>
<tr><td>Nr</td><td>${o.idSwiadczenia}</td></tr>
<tr><td>Stan</td><td><c:out value="${o.stan}"/></td></tr>
<tr><td>Aktualizacja</td><td><c:out value="${o.chwilaAktualizacji}"/></td></tr>
</table>
<c:if test="${not empty sw}">
<table>
<tr><th>Osoba</th><th>Decyzja</th><th>Świadczenie</th><th>Od</th><th>Do</th><th>Kwota</th></tr>
<tr><%@ include file="/jsp/zone/swiadczenie.jspf" %></tr>
</table>
</c:if>
<stripes:form beanclass="${beanObiektu}">
<input type="hidden" name="obiekt" value="${o.idSwiadczenia}"/>
<p><c:if test="${o.stan == 'USUNIETY'}"><stripes:submit name="utworz" value="Utwórz ponownie"/></c:if>
<c:if test="${o.stan == 'ISTNIEJE'}"><stripes:submit name="usun" value="Usuń z CEEB"/></c:if></p>
</stripes:form>
<p><stripes:link beanclass="pl.ixranix.pomost.zone.action.zone.wysylki.ListaWysylekActionBean" event="listaFiltr"><stripes:param name="filtr.obiekt" value="${o.idSwiadczenia}"/>Wysyłki tego świadczenia</stripes:link>
| <stripes:link beanclass="${fn:substringBefore(beanObiektu, 'SwiadczenieActionBean')}ListaSwiadczenActionBean">Lista świadczeń</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
