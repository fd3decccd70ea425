<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Aktualizacje danych jednostki w MZT">
<stripes:layout-component name="tresc">
<c:choose>
<c:when test="${empty listaAktualizacji}"><p>Brak aktualizacji.</p></c:when>
<c:otherwise>
<table>
<tr><th>Wersja</th><th>Ostatnia wysyłka</th></tr>
<c:forEach items="${listaAktualizacji}" var="a">
<tr><td><c:out value="${a.wersja}"/></td><td><c:out value="${a.ostatniaWysylka}"/></td></tr>
</c:forEach>
</table>
</c:otherwise>
</c:choose>
<stripes:url var="adresListy" beanclass="pl.ixranix.pomost.empatia.action.mzt.ListaAktualizacjiActionBean" event="listaFitr"/>
<c:set var="parametrStrony" value="aktualnaStrona"/>
<%@ include file="/jsp/empatia/stronicowanie.jspf" %>
<p><stripes:link beanclass="pl.ixranix.pomost.action.mzt.AktualizacjaDanychUzytkownikaActionBean">Aktualizuj dane jednostki w MZT</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
