<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Oświadczenia o stanie majątkowym">
<stripes:layout-component name="tresc">
<c:set var="bean" value="pl.ixranix.pomost.action.wywiady.oswiadczenie.OswiadczenieActionBean"/>
<p>Klient <c:out value="${actionBean.klient.nazwiskoImie}"/>
| <stripes:link beanclass="pl.ixranix.pomost.action.wywiady.oswiadczenie.NoweOswiadczenieActionBean" event="dodaj"><stripes:param name="klient" value="${actionBean.klient.idOsoby}"/>Nowe oświadczenie</stripes:link></p>
<table>
<tr><th>Data złożenia</th><th>Wywiad</th><th></th></tr>
<c:forEach items="${actionBean.oswiadczenia}" var="o">
<tr><td><fmt:formatDate value="${o.dataZlozenia}" pattern="yyyy-MM-dd"/></td><td><c:out value="${o.wywiad.numer}"/></td>
<td><stripes:link beanclass="${bean}" event="edytuj"><stripes:param name="oswiadczenie" value="${o.id}"/>Edytuj</stripes:link>
 <stripes:link beanclass="${bean}" event="usun"><stripes:param name="oswiadczenie" value="${o.id}"/>Usuń</stripes:link></td></tr>
</c:forEach>
<c:if test="${empty actionBean.oswiadczenia}"><tr><td colspan="3">Brak oświadczeń</td></tr></c:if>
</table>
</stripes:layout-component>
</stripes:layout-render>
