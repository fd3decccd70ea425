<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Osoba w pieczy">
<stripes:layout-component name="tresc">
<c:set var="osoba" value="${actionBean.osobaPiecza}"/>
<p>Nazwisko: <c:out value="${osoba.nazwisko}"/></p>
<c:if test="${not empty osoba.id}">
<p><stripes:link beanclass="pl.ixranix.pomost.action.OsobaPieczaActionBean" event="editOsobaPiecza"><stripes:param name="osobaPiecza" value="${osoba.id}"/>Edytuj</stripes:link>
<stripes:link beanclass="pl.ixranix.pomost.action.OsobaPieczaActionBean" event="addPozycjaNoty"><stripes:param name="osobaPiecza" value="${osoba.id}"/>Dodaj pozycję noty księgowej</stripes:link></p>
</c:if>
<h3>Pozycje not księgowych</h3>
<c:choose>
<c:when test="${empty osoba.pozycjeNoty}"><p>Brak pozycji not księgowych.</p></c:when>
<c:otherwise>
<table>
<tr><th>Data</th><th>Tytuł obciążenia</th><th>Podstawa obciążenia</th><th>Kwota obciążenia</th><th>Status</th><th></th></tr>
<c:forEach items="${osoba.pozycjeNoty}" var="opn">
<tr><td><fmt:formatDate value="${opn.pozycja.data}" pattern="yyyy-MM-dd"/></td><td><c:out value="${opn.pozycja.tytulObciazenia}"/></td>
<td><c:out value="${opn.pozycja.podstawaObciazenia}"/></td><td><c:out value="${opn.pozycja.kwotaObciazenia}"/></td><td><c:out value="${opn.pozycja.status}"/></td>
<td><stripes:link beanclass="pl.ixranix.pomost.action.OsobaPieczaActionBean" event="deleteReferenceToPozycjaNotyKs"><stripes:param name="osobaPiecza" value="${osoba.id}"/><stripes:param name="osobaPozycjaNoty" value="${opn.id}"/>Usuń powiązanie</stripes:link></td></tr>
</c:forEach>
</table>
</c:otherwise>
</c:choose>
<p><stripes:link beanclass="pl.ixranix.pomost.action.OsobaPieczaActionBean" event="showOsobyPiecza">Lista osób w pieczy</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
