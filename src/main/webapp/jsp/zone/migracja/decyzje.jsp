<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Rejestracja decyzji w CEEB (ZONE) - decyzje">
<stripes:layout-component name="tresc">
<p>Rok: <c:out value="${actionBean.rok}"/></p>
<stripes:form beanclass="pl.ixranix.pomost.action.integracja.zone.migracja.DecyzjaActionBean">
<stripes:hidden name="rok"/>
<c:set var="decyzje" value="${empty actionBean.rok ? null : actionBean.decyzje()}"/>
<c:choose>
<c:when test="${empty decyzje}"><p>Brak decyzji do rejestracji.</p></c:when>
<c:otherwise>
<table>
<tr><th></th><th>Numer</th><th>Data podjęcia</th><th>Osoba</th><th>Uwagi</th></tr>
<c:forEach items="${decyzje}" var="d">
<tr><td><stripes:checkbox name="decyzjeDoRejestracji" value="${d.idDecyzji}"/></td><td><c:out value="${d.urzNr}"/></td><td><fmt:formatDate value="${d.dataPodjecia}" pattern="yyyy-MM-dd"/></td>
<td><c:out value="${d.osoba.nazwisko} ${d.osoba.imie}"/></td><td><stripes:errors field="walidacja_${d.idDecyzji}"/></td></tr>
</c:forEach>
</table>
<p><stripes:submit name="zarejestruj" value="Zarejestruj zaznaczone"/></p>
</c:otherwise>
</c:choose>
</stripes:form>
<p><stripes:link beanclass="pl.ixranix.pomost.action.integracja.zone.migracja.DecyzjaActionBean" event="formularz">Zmień rok</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
