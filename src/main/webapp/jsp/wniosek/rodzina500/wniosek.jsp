<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Wniosek - program Rodzina 500+">
<stripes:layout-component name="tresc">
<c:set var="w" value="${actionBean.wniosek}"/>
<c:set var="bean" value="pl.ixranix.piecza.action.wnioski.dw.WniosekRodz500ActionBean"/>
<table>
<tr><th>Numer wniosku</th><td><c:out value="${w.nrWniosku}"/></td></tr>
<tr><th>Wnioskodawca</th><td><c:out value="${w.osobaByIdWnioskodawcy.nazwiskoImie}"/></td></tr>
<tr><th>Data wniosku</th><td><fmt:formatDate value="${w.data}" pattern="yyyy-MM-dd"/></td></tr>
<tr><th>Data rejestracji</th><td><fmt:formatDate value="${w.dataRejestracji}" pattern="yyyy-MM-dd"/></td></tr>
<tr><th>Numer rachunku bankowego</th><td><c:out value="${w.nrb}"/></td></tr>
<tr><th>Uwagi</th><td><c:out value="${w.uwagi}"/></td></tr>
</table>
<h3>Osoby, na które złożono wniosek</h3>
<table>
<tr><th>Osoba</th><th>PESEL</th></tr>
<c:forEach items="${w.zalacznikiDoWniosku}" var="z"><c:if test="${z.kodZalacznika eq 'PR500IO'}">
<tr><td><c:out value="${z.osoba.nazwiskoImie}"/></td><td><c:out value="${z.osoba.pesel}"/></td></tr>
</c:if></c:forEach>
</table>
<p><stripes:link beanclass="${bean}" event="edytuj"><stripes:param name="wniosek" value="${w.idWniosku}"/>Edytuj</stripes:link>
| <stripes:link beanclass="pl.ixranix.piecza.action.wnioski.dw.Osoby500ActionBean" event="dodajOsoby"><stripes:param name="wniosek" value="${w.idWniosku}"/>Osoby na wniosku</stripes:link>
| <stripes:link beanclass="${bean}" event="usun"><stripes:param name="wniosek" value="${w.idWniosku}"/>Usuń wniosek</stripes:link>
| <stripes:link beanclass="${bean}" event="listaRedirect"><stripes:param name="wniosek" value="${w.idWniosku}"/>Lista wniosków</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
