<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Sprawozdanie DWiDZK - niezgodności części A">
<stripes:layout-component name="tresc">
<p>Rok <c:out value="${actionBean.rok}"/>, kwartał <c:out value="${actionBean.kwartal}"/></p>
<h3>Wnioski i umieszczenia dziecka w rodzinie zastępczej w kwartale</h3>
<c:choose>
<c:when test="${empty actionBean.mapaWniosekUmieszczenie}"><p>Brak wniosków.</p></c:when>
<c:otherwise>
<table>
<tr><th>Wniosek</th><th>Data wniosku</th><th>Dziecko</th><th>Umieszczenia (od - do, rodzina zastępcza)</th></tr>
<c:forEach items="${actionBean.mapaWniosekUmieszczenie}" var="e">
<tr><td><c:out value="${e.key.nrWniosku}"/></td><td><fmt:formatDate value="${e.key.data}" pattern="yyyy-MM-dd"/></td><td><c:out value="${e.key.osobaByIdOsoby.nazwiskoImie}"/></td>
<td><c:forEach items="${e.value}" var="u"><c:choose><c:when test="${empty u}">brak umieszczenia</c:when><c:otherwise><c:out value="${u.dataOd} - ${u.dataDo}, ${u.kodRodzinyZas}"/></c:otherwise></c:choose><br/></c:forEach></td></tr>
</c:forEach>
</table>
</c:otherwise>
</c:choose>
<h3>Wnioski z datą późniejszą niż wypłata</h3>
<c:choose>
<c:when test="${empty actionBean.mapaWniosekPoWyplacie}"><p>Brak wniosków.</p></c:when>
<c:otherwise>
<table>
<tr><th>Miesiąc wypłaty</th><th>Wnioski</th></tr>
<c:forEach items="${actionBean.mapaWniosekPoWyplacie}" var="e">
<tr><td><c:out value="${e.key}"/></td><td><c:forEach items="${e.value}" var="w"><c:out value="${w.nrWniosku}"/> (<fmt:formatDate value="${w.data}" pattern="yyyy-MM-dd"/>, <c:out value="${w.osobaByIdOsoby.nazwiskoImie}"/>)<br/></c:forEach></td></tr>
</c:forEach>
</table>
</c:otherwise>
</c:choose>
<p><stripes:link beanclass="pl.ixranix.piecza.action.sprawozdania.ministerialne.DWiDZKActionBean" event="formularz">Formularz sprawozdania</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
