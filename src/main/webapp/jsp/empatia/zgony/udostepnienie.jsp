<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Udostępnienie danych o zgonach">
<stripes:layout-component name="tresc">
<c:set var="u" value="${actionBean.udostepnienie}"/>
<c:choose>
<c:when test="${empty u}"><p>Nie wskazano udostępnienia.</p></c:when>
<c:otherwise>
<table>
<tr><td>Zlecono</td><td><c:out value="${u.chwilaZlecenia}"/></td></tr>
<tr><td>Okres</td><td><c:out value="${u.dataOd}"/> - <c:out value="${u.dataDo}"/></td></tr>
<tr><td>Pracownik</td><td><c:out value="${u.pracownik.nazwisko} ${u.pracownik.imie}"/></td></tr>
</table>
<c:set var="powiazane" value="${actionBean.mapaOsobPowiazanych()}"/>
<h3>Osoby zmarłe</h3>
<c:set var="osoby" value="${actionBean.listaOsob()}"/>
<c:choose>
<c:when test="${empty osoby}"><p>Brak osób.</p></c:when>
<c:otherwise>
<table>
<tr><th>PESEL</th><th>Data zgonu</th><th>Klienci o tym numerze PESEL</th></tr>
<c:forEach items="${osoby}" var="o">
<tr><td><c:out value="${o.id.pesel}"/></td><td><c:out value="${o.dataZgonu}"/></td>
<td><c:forEach items="${powiazane[o.id.pesel]}" var="k"><a href="${pageContext.request.contextPath}/klient.do?reqCode=showKlient&amp;idKlienta=${k.idOsoby}"><c:out value="${k.nazwisko} ${k.imie}"/></a> </c:forEach></td></tr>
</c:forEach>
</table>
</c:otherwise>
</c:choose>
</c:otherwise>
</c:choose>
<p><stripes:link beanclass="pl.ixranix.pomost.empatia.action.zgony.ListaUdostepnienActionBean">Lista udostępnień</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
