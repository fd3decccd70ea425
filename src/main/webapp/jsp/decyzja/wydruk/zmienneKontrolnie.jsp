<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Zmienne wydruku decyzji">
<stripes:layout-component name="tresc">
<p>Decyzja: <c:out value="${actionBean.decyzja.urzNr}"/> z dnia <fmt:formatDate value="${actionBean.decyzja.dataPodjecia}" pattern="dd.MM.yyyy"/></p>
<table>
<tr><th>Zmienna</th><th>Wartość</th></tr>
<c:forEach items="${nazwyZmiennych}" var="n">
<tr><td><c:out value="${n}"/></td><td><c:out value="${actionBean.mapaZmiennych[n]}"/></td></tr>
</c:forEach>
</table>
<c:forEach items="${elementyWydruku}" var="e">
<h3>Świadczenie: <c:out value="${e.swiadczenieKtoregoDotyczy.kodSwiadczenia}"/></h3>
<table>
<tr><th>Zmienna</th><th>Wartość</th></tr>
<c:forEach items="${e.zmienne}" var="z"><tr><td><c:out value="${z.key}"/></td><td><c:out value="${z.value}"/></td></tr></c:forEach>
</table>
</c:forEach>
<p><stripes:link beanclass="pl.ixranix.pomost.action.decyzje.DecyzjaDispatchActionBean" event="pokaz"><stripes:param name="decyzja" value="${actionBean.decyzja.idDecyzji}"/>Powrót do decyzji</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
