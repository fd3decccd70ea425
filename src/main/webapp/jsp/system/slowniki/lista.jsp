<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Pozycje słownika">
<stripes:layout-component name="tresc">
<%@ include file="/jsp/system/slowniki/slownik.jspf" %>
<c:choose>
<c:when test="${empty slownikJakoLas.roots()}"><p>Brak pozycji.</p></c:when>
<c:otherwise>
<table>
<tr><th>Kod</th><th>Kod wartości</th><th>Opis</th><th>Od dnia</th><th>Rodzaj pozycji</th><th></th></tr>
<c:forEach items="${slownikJakoLas.roots()}" var="w">
<c:set var="wezel" value="${w}" scope="request"/><c:set var="poziom" value="0" scope="request"/>
<jsp:include page="/jsp/system/slowniki/galaz.jsp"/>
</c:forEach>
</table>
</c:otherwise>
</c:choose>
<p><stripes:link beanclass="pl.ixranix.pomost.action.system.slowniki.PozycjaActionBean" event="dodaj"><stripes:param name="slownik" value="${slownikId}"/>Dodaj pozycję</stripes:link>
<c:if test="${actionBean.slownik.identyfikator.typ.name() != 'l'}">| <stripes:link beanclass="pl.ixranix.pomost.action.system.slowniki.PSSlownikActionBean" event="wczytaj"><stripes:param name="slownik" value="${slownikId}"/>Wczytaj zawartość słownika centralnego</stripes:link></c:if></p>
</stripes:layout-component>
</stripes:layout-render>
