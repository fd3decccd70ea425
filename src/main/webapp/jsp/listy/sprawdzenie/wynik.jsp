<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Sprawdzenie odbiorców listy">
<stripes:layout-component name="tresc">
<p>Lista: <c:out value="${actionBean.lista.numer} ${actionBean.lista.nazwa}"/>, na dzień <c:out value="${actionBean.naDzien}"/></p>
<table>
<tr><th>Odbiorca</th><th>PESEL</th><th>Kwota</th><th>Wynik</th></tr>
<c:forEach items="${actionBean.mapa}" var="e">
<tr><td><c:out value="${e.key.nazwisko} ${e.key.imie}"/></td><td><c:out value="${e.key.pesel}"/></td><td>${e.key.kwotaDoWyplaty}</td><td><c:out value="${e.value}"/></td></tr>
</c:forEach>
</table>
<c:if test="${empty actionBean.mapa}"><p>Lista nie ma pozycji.</p></c:if>
<p><stripes:link beanclass="pl.ixranix.pomost.action.listy.SprawdzOdbiorceListyActionBean" event="formularz"><stripes:param name="lista" value="${actionBean.lista.idListy}"/>Sprawdź na inny dzień</stripes:link>
| <stripes:link beanclass="pl.ixranix.pomost.action.listy.ListaActionBean" event="pokaz"><stripes:param name="lista" value="${actionBean.lista.idListy}"/>Powrót do listy</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
