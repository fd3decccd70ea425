<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Zestawy WAW">
<stripes:layout-component name="tresc">
<stripes:form beanclass="pl.ixranix.pomost.empatia.action.waw.ListaZestawowWAWActionBean">
<p><stripes:submit name="pobierz" value="Pobierz zestawy"/> <stripes:submit name="uzupelnij" value="Uzupełnij zestawy"/>
<stripes:submit name="pomin" value="Pomiń uzupełnianie zestawów"/> <stripes:submit name="wyslij" value="Wyślij zestawy"/>
<stripes:submit name="synchronizuj" value="Synchronizuj zestawy z plikami"/></p>
</stripes:form>
<c:choose>
<c:when test="${empty listaZestawow}"><p>Brak zestawów.</p></c:when>
<c:otherwise>
<table>
<tr><th>Kod</th><th>Pobrano</th><th>Uzupełniono</th><th>Wysłano</th><th></th></tr>
<c:forEach items="${listaZestawow}" var="z">
<tr><td><c:out value="${z.kod}"/></td><td><c:out value="${z.dataPobrania}"/></td><td><c:out value="${z.dataUzupelnienia}"/></td><td><c:out value="${z.dataWysylki}"/></td>
<td><stripes:link beanclass="pl.ixranix.pomost.empatia.action.waw.ZestawWAWActionBean" event="podglad"><stripes:param name="zestawWaw" value="${z.kod}"/>Podgląd</stripes:link>
<stripes:link beanclass="pl.ixranix.pomost.empatia.action.waw.ZestawWAWActionBean" event="edytuj"><stripes:param name="zestawWaw" value="${z.kod}"/>Edytuj</stripes:link>
<stripes:link beanclass="pl.ixranix.pomost.empatia.action.waw.ZestawWAWActionBean" event="podgladXml"><stripes:param name="zestawWaw" value="${z.kod}"/>Zestaw pobrany (XML)</stripes:link>
<c:if test="${not empty z.dataWysylki}"><stripes:link beanclass="pl.ixranix.pomost.empatia.action.waw.ListaZestawowWAWActionBean" event="usunWysylke"><stripes:param name="zestaw" value="${z.kod}"/>Usuń wysyłkę</stripes:link></c:if></td></tr>
</c:forEach>
</table>
</c:otherwise>
</c:choose>
<stripes:url var="adresListy" beanclass="pl.ixranix.pomost.empatia.action.waw.ListaZestawowWAWActionBean" event="listaFiltr"/>
<c:set var="parametrStrony" value="strona"/>
<%@ include file="/jsp/empatia/stronicowanie.jspf" %>
<p><stripes:link beanclass="pl.ixranix.pomost.empatia.action.waw.OZestawachWAWActionBean">O zestawach WAW</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
