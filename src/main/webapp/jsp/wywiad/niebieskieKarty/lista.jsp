<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Niebieskie karty">
<stripes:layout-component name="tresc">
<c:set var="bean" value="pl.ixranix.pomost.action.wywiady.niebieskaKarta.NiebieskaKartaActionBean"/>
<p>Rodzina <c:out value="${actionBean.rodzina.nazwaRodziny}"/>, klient <c:out value="${actionBean.klient.nazwiskoImie}"/>
| <stripes:link beanclass="pl.ixranix.pomost.action.wywiady.niebieskaKarta.NowaNiebieskaKartaActionBean" event="nowa"><stripes:param name="klient" value="${actionBean.klient.idOsoby}"/>Nowa niebieska karta</stripes:link></p>
<table>
<tr><th>Data</th><th>Osoba stosująca przemoc</th><th></th></tr>
<c:forEach items="${actionBean.niebieskieKarty}" var="k">
<tr><td><fmt:formatDate value="${k.dataWywiaduNiebieska}" pattern="yyyy-MM-dd"/></td><td><c:out value="${k.nazwiskoStosujacego} ${k.imieStosujacego}"/></td>
<td><stripes:link beanclass="${bean}" event="edytuj"><stripes:param name="wywiad" value="${k.idNiebieskiej}"/>Edytuj</stripes:link>
 <stripes:link beanclass="${bean}" event="aktualizuj"><stripes:param name="wywiad" value="${k.idNiebieskiej}"/>Aktualizuj</stripes:link>
 <stripes:link beanclass="${bean}" event="drukuj"><stripes:param name="wywiad" value="${k.idNiebieskiej}"/>Drukuj</stripes:link>
 <stripes:link beanclass="${bean}" event="usun"><stripes:param name="wywiad" value="${k.idNiebieskiej}"/>Usuń</stripes:link></td></tr>
</c:forEach>
<c:if test="${empty actionBean.niebieskieKarty}"><tr><td colspan="3">Brak niebieskich kart</td></tr></c:if>
</table>
</stripes:layout-component>
</stripes:layout-render>
