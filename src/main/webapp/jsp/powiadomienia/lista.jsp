<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Powiadomienia o decyzji">
<stripes:layout-component name="tresc">
<p>Decyzja: <c:out value="${actionBean.decyzja.urzNr}"/> z dnia <fmt:formatDate value="${actionBean.decyzja.dataPodjecia}" pattern="dd.MM.yyyy"/></p>
<c:set var="informacje" value="${actionBean.informacje()}"/>
<table>
<tr><th>Czas wysyłki</th><th>Rodzaj</th><th>Adres</th><th>Temat</th><th></th></tr>
<c:forEach items="${informacje}" var="i">
<tr><td><c:out value="${i.czasWysylki}"/></td><td><c:out value="${i.typPowiadomienia.opis}"/></td><td><c:out value="${i.adresEmail}"/></td><td><c:out value="${i.temat}"/></td>
<td><stripes:link beanclass="pl.ixranix.pomost.action.decyzje.powiadomienia.InformacjaOPowiadomieniuActionBean" event="pokaz"><stripes:param name="decyzja" value="${actionBean.decyzja.idDecyzji}"/><stripes:param name="info" value="${i.id}"/>Pokaż</stripes:link></td></tr>
</c:forEach>
</table>
<c:if test="${empty informacje}"><p>Nie wysłano powiadomień.</p></c:if>
<p><stripes:link beanclass="pl.ixranix.pomost.action.decyzje.powiadomienia.email.EmailActionBean" event="przygotuj"><stripes:param name="decyzja" value="${actionBean.decyzja.idDecyzji}"/>Wyślij e-mail</stripes:link>
| <stripes:link beanclass="pl.ixranix.pomost.action.decyzje.DecyzjaDispatchActionBean" event="pokaz"><stripes:param name="decyzja" value="${actionBean.decyzja.idDecyzji}"/>Powrót do decyzji</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
