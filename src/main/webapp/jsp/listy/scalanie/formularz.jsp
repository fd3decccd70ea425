<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Scalanie list wypłat">
<stripes:layout-component name="tresc">
<stripes:form beanclass="pl.ixranix.pomost.action.listy.ScalanieListActionBean">
<stripes:hidden name="zaznaczone"/>
<table>
<tr><th>Lista główna</th><th>Numer</th><th>Nazwa</th><th>Data</th><th>Status</th><th></th></tr>
<c:forEach items="${actionBean.zaznaczone}" var="l">
<tr><td><stripes:radio name="master" value="${l.idListy}"/></td>
<td><c:out value="${l.numer}"/></td><td><c:out value="${l.nazwa}"/></td><td><fmt:formatDate value="${l.data}" pattern="dd.MM.yyyy"/></td><td><c:out value="${l.statusListy}"/></td>
<td><stripes:link beanclass="pl.ixranix.pomost.action.listy.ScalanieListActionBean" event="usunZaznaczenie"><stripes:param name="lista" value="${l.idListy}"/>Usuń z zaznaczonych</stripes:link></td></tr>
</c:forEach>
</table>
<c:if test="${empty actionBean.zaznaczone}"><p>Nie zaznaczono list do scalenia.</p></c:if>
<stripes:errors field="master"/>
<p><stripes:submit name="scal" value="Scal listy"/></p>
</stripes:form>
<p><stripes:link beanclass="pl.ixranix.pomost.action.listy.ScalanieListActionBean" event="usunWszystkieZaznaczenia">Usuń wszystkie zaznaczenia</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
