<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Wniosek własny">
<stripes:layout-component name="tresc">
<c:set var="w" value="${actionBean.wniosek}"/>
<table>
<tr><th>Numer wniosku</th><td><c:out value="${w.nrWniosku}"/></td></tr>
<tr><th>Osoba</th><td><c:out value="${w.osobaByIdOsoby.nazwiskoImie}"/></td></tr>
<tr><th>Data wniosku</th><td><fmt:formatDate value="${w.data}" pattern="yyyy-MM-dd"/></td></tr>
<tr><th>Uwagi</th><td><c:out value="${w.uwagi}"/></td></tr>
</table>
<p><stripes:link beanclass="pl.ixranix.pomost.action.decyzje.DecyzjaActionBean" event="nowa"><stripes:param name="decyzja.wniosek" value="${w.idWniosku}"/><stripes:param name="decyzja.typDecyzji" value="WLASNA"/>Nowa decyzja z wniosku</stripes:link>
| <stripes:link beanclass="pl.ixranix.pomost.action.wnioski.WniosekActionBean" event="edytuj"><stripes:param name="wniosek" value="${w.idWniosku}"/>Edytuj wniosek</stripes:link>
| <stripes:link beanclass="pl.ixranix.pomost.action.wnioski.ListaWnioskowActionBean" event="lista"><stripes:param name="parametry.osoba" value="${w.osobaByIdOsoby.idOsoby}"/>Lista wniosków</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
