<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Pomoc obywatelom Ukrainy - przyznanie">
<stripes:layout-component name="tresc">
<c:set var="bean" value="pl.ixranix.pomost.action.wnioski.ukr202202.PrzyznaniaActionBean"/>
<c:set var="w" value="${actionBean.wniosek}"/>
<p>Wniosek nr <c:out value="${w.nrWniosku}"/> z <fmt:formatDate value="${w.data}" pattern="yyyy-MM-dd"/>, klient <c:out value="${actionBean.klient.nazwiskoImie}"/>.
Pomoc przysługuje od <c:out value="${actionBean.dataOdKiedyObowiazujeUstawa()}"/>.</p>
<c:set var="przyznane" value="${actionBean.swiadczeniaPrzyznane()}"/>
<table>
<tr><th>Osoba</th><th>PESEL</th><th>Świadczenie</th><th></th></tr>
<c:forEach items="${actionBean.listaOsob()}" var="o">
<tr><td><c:out value="${o.nazwiskoImie}"/></td><td><c:out value="${o.pesel}"/></td>
<td><c:choose><c:when test="${not empty przyznane[o.idOsoby]}">przyznane (nr <c:out value="${przyznane[o.idOsoby]}"/>)</c:when><c:otherwise>nie przyznano</c:otherwise></c:choose></td>
<td><stripes:link beanclass="${bean}" event="dodaj"><stripes:param name="wniosek" value="${w.idWniosku}"/><stripes:param name="osoba" value="${o.idOsoby}"/>Przyznaj pomoc</stripes:link>
<c:if test="${empty o.pesel}"> <stripes:link beanclass="${bean}" event="udostepnijPesel"><stripes:param name="wniosek" value="${w.idWniosku}"/><stripes:param name="osoba" value="${o.idOsoby}"/>Udostępnij dane z rejestru PESEL</stripes:link></c:if></td></tr>
</c:forEach>
</table>
<p><stripes:link beanclass="pl.ixranix.pomost.action.wnioski.ListaWnioskowActionBean" event="lista"><stripes:param name="parametry.osoba" value="${actionBean.klient.idOsoby}"/>Lista wniosków</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
