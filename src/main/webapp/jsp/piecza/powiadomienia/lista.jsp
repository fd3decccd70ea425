<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Powiadomienia o decyzji">
<stripes:layout-component name="tresc">
<c:set var="d" value="${actionBean.decyzja}"/>
<p>Decyzja: <c:out value="${d.urzNr}"/></p>
<c:set var="informacje" value="${empty d ? null : actionBean.informacje()}"/>
<c:choose>
<c:when test="${empty informacje}"><p>Brak powiadomień.</p></c:when>
<c:otherwise>
<table>
<tr><th>Czas wysyłki</th><th>Rodzaj</th><th>Adres e-mail</th><th>Temat</th><th></th></tr>
<c:forEach items="${informacje}" var="i">
<tr><td><c:out value="${i.czasWysylki}"/></td><td><c:out value="${i.typPowiadomienia.opis}"/></td><td><c:out value="${i.adresEmail}"/></td><td><c:out value="${i.temat}"/></td>
<td><stripes:link beanclass="pl.ixranix.piecza.action.decyzje.powiadomienie.InformacjaOPowiadomieniuActionBean" event="pokaz"><stripes:param name="decyzja" value="${d.idDecyzji}"/><stripes:param name="info" value="${i.id}"/>Pokaż</stripes:link></td></tr>
</c:forEach>
</table>
</c:otherwise>
</c:choose>
</stripes:layout-component>
</stripes:layout-render>
