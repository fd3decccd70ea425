<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Decyzja">
<stripes:layout-component name="tresc">
<c:set var="dec" value="${actionBean.decyzja}"/>
<%@ include file="/jsp/decyzja/dane.jspf" %>
<p><stripes:link beanclass="pl.ixranix.pomost.action.decyzje.DecyzjaActionBean" event="edytuj"><stripes:param name="decyzja" value="${dec.idDecyzji}"/>Edytuj</stripes:link>
| <stripes:link beanclass="pl.ixranix.pomost.action.decyzje.ZmianaDecyzjiActionBean" event="zmien"><stripes:param name="decyzja.decyzjaByIdWstrzymywanej" value="${dec.idDecyzji}"/>Zmień decyzję (od ${actionBean.zmianaOd()})</stripes:link>
| <stripes:link beanclass="pl.ixranix.pomost.action.swiadczenia.inne.NoweSwiadczenieActionBean" event="nowe"><stripes:param name="decyzja" value="${dec.idDecyzji}"/>Nowe świadczenie</stripes:link>
| <stripes:link beanclass="pl.ixranix.pomost.action.swiadczenia.uslugi.NoweSwiadczenieActionBean" event="wyswietlUslugi"><stripes:param name="decyzja" value="${dec.idDecyzji}"/>Nowe usługi</stripes:link></p>
<c:if test="${not empty dec.wniosek}">
<h3>Plan pomocy z wniosku</h3>
<table>
<tr><th>Osoba</th><th>Zestaw</th><th>Świadczenie wnioskowane</th><th>Przyznane</th></tr>
<c:forEach items="${actionBean.planPomocy()}" var="os"><c:forEach items="${os.value}" var="zestaw"><c:forEach items="${zestaw.value}" var="sw">
<tr><td><c:out value="${os.key.imie} ${os.key.nazwisko}"/></td><td><c:out value="${actionBean.nazwyZestawow()[zestaw.key]}"/></td>
<td><c:out value="${sw.key.kodTT.zasilekBean.opisDoBox}"/></td><td>${sw.value ? 'tak' : 'nie'}</td></tr>
</c:forEach></c:forEach></c:forEach>
</table>
</c:if>
<h3>Świadczenia wstrzymane tą decyzją</h3>
<table>
<tr><th>Świadczenie</th><th>Od</th><th>Do</th></tr>
<c:forEach items="${actionBean.swiadczeniaPowiazane()}" var="s">
<tr><td><c:out value="${s.kodSwiadczenia}"/></td><td><fmt:formatDate value="${s.dataOd}" pattern="dd.MM.yyyy"/></td><td><fmt:formatDate value="${s.dataDo}" pattern="dd.MM.yyyy"/></td></tr>
</c:forEach>
</table>
</stripes:layout-component>
</stripes:layout-render>
