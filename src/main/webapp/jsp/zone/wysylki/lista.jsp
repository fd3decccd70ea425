<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Wysyłki do CEEB (ZONE)">
<stripes:layout-component name="tresc">
<stripes:form beanclass="pl.ixranix.pomost.zone.action.zone.wysylki.ListaWysylekActionBean">
<p><stripes:label for="obiekt">Nr świadczenia</stripes:label> <stripes:text name="filtr.obiekt" id="obiekt" value="${actionBean.filtr.obiekt.idSwiadczenia}"/>
<stripes:submit name="listaFiltr" value="Filtruj"/></p>
</stripes:form>
<c:choose>
<c:when test="${empty listaWysylek}"><p>Brak wysyłek.</p></c:when>
<c:otherwise>
<table>
<tr><th>Czas operacji</th><th>Status</th><th>Sesja</th><th>Plik</th><th>Raport</th><th>Pobrano raport</th><th>Błąd</th><th></th></tr>
<c:forEach items="${listaWysylek}" var="w">
<tr><td><c:out value="${w.chwilaOperacji}"/></td><td><c:out value="${w.status}"/></td><td><c:out value="${w.odpowiedz.sesja}"/></td><td><c:out value="${w.odpowiedz.plik}"/></td>
<td><c:out value="${w.odpowiedz.raport}"/></td><td><c:out value="${w.odpowiedz.raportPobranie}"/></td><td><c:out value="${w.wyjatek.jvmMessage}"/></td>
<td><stripes:link beanclass="pl.ixranix.pomost.zone.action.zone.wysylki.WysylkaActionBean" event="podglad"><stripes:param name="wysylka" value="${w.id}"/>Podgląd</stripes:link></td></tr>
</c:forEach>
</table>
</c:otherwise>
</c:choose>
<stripes:url var="adresListy" beanclass="pl.ixranix.pomost.zone.action.zone.wysylki.ListaWysylekActionBean" event="listaFiltr"><stripes:param name="filtr.obiekt" value="${actionBean.filtr.obiekt.idSwiadczenia}"/><stripes:param name="ileNaStronie" value="${actionBean.ileNaStronie}"/></stripes:url>
<c:set var="parametrStrony" value="strona"/>
<%@ include file="/jsp/empatia/stronicowanie.jspf" %>
<p><stripes:link beanclass="pl.ixranix.pomost.zone.action.zone.obiekty.ListaSwiadczenActionBean">Świadczenia przekazywane do CEEB</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
