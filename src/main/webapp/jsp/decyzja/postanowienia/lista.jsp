<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Postanowienia">
<stripes:layout-component name="tresc">
<p>Klient: <c:out value="${actionBean.osoba.imie} ${actionBean.osoba.nazwisko}"/></p>
<table>
<tr><th>Numer</th><th>Data podjęcia</th><th>W sprawie</th><th></th></tr>
<c:forEach items="${listaPostanowien}" var="p">
<tr><td><c:out value="${p.urzNr}"/></td><td><fmt:formatDate value="${p.dataPodjecia}" pattern="dd.MM.yyyy"/></td><td><c:out value="${p.typDecyzji.label}"/></td>
<td><stripes:link beanclass="pl.ixranix.pomost.action.decyzje.PostanowienieDispatchActionBean" event="pokaz"><stripes:param name="postanowienie" value="${p.idDecyzji}"/>Pokaż</stripes:link>
| <stripes:link beanclass="pl.ixranix.pomost.action.decyzje.ListaPostanowienActionBean" event="usun"><stripes:param name="osoba" value="${actionBean.osoba.idOsoby}"/><stripes:param name="postanowienie" value="${p.idDecyzji}"/>Usuń</stripes:link></td></tr>
</c:forEach>
</table>
<c:if test="${empty listaPostanowien}"><p>Brak postanowień.</p></c:if>
<p><stripes:link beanclass="pl.ixranix.pomost.action.decyzje.PostanowienieDispatchActionBean" event="nowe"><stripes:param name="postanowienie.osoba" value="${actionBean.osoba.idOsoby}"/>Nowe postanowienie o pilnych usługach opiekuńczych</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
