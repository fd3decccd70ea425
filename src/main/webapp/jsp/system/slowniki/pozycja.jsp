<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Pozycja słownika">
<stripes:layout-component name="tresc">
<%@ include file="/jsp/system/slowniki/slownik.jspf" %>
<c:set var="p" value="${actionBean.pozycja}"/>
<table>
<tr><td>Kod</td><td><c:out value="${p.kod}"/></td></tr>
<tr><td>Rodzaj pozycji</td><td><c:out value="${p.typ}"/></td></tr>
<c:if test="${not empty p.nadpozycja}"><tr><td>Pozycja nadrzędna</td><td><stripes:link beanclass="pl.ixranix.pomost.action.system.slowniki.PozycjaActionBean" event="pokaz"><stripes:param name="slownik" value="${slownikId}"/><stripes:param name="pozycja" value="${p.nadpozycja.id}"/><c:out value="${p.nadpozycja.kod}"/></stripes:link></td></tr></c:if>
</table>
<h3>Wartości</h3>
<c:set var="wartosci" value="${actionBean.listaWartosci()}"/>
<c:choose>
<c:when test="${empty wartosci}"><p>Brak wartości.</p></c:when>
<c:otherwise>
<table>
<tr><th>Od dnia</th><th>Kod</th><th>Opis</th></tr>
<c:forEach items="${wartosci}" var="w"><tr><td><c:out value="${w.data}"/></td><td><c:out value="${w.kod}"/></td><td><c:out value="${w.opis}"/></td></tr></c:forEach>
</table>
</c:otherwise>
</c:choose>
<c:if test="${not empty p.podpozycje}">
<h3>Podpozycje</h3>
<ul><c:forEach items="${p.podpozycje}" var="d"><li><stripes:link beanclass="pl.ixranix.pomost.action.system.slowniki.PozycjaActionBean" event="pokaz"><stripes:param name="slownik" value="${slownikId}"/><stripes:param name="pozycja" value="${d.id}"/><c:out value="${d.kod}"/></stripes:link></li></c:forEach></ul>
</c:if>
<stripes:form beanclass="pl.ixranix.pomost.action.system.slowniki.PozycjaActionBean">
<input type="hidden" name="slownik" value="<c:out value='${slownikId}'/>"/>
<input type="hidden" name="pozycja" value="${p.id}"/>
<p><stripes:label for="data">Zamknij pozycję z dniem</stripes:label> <stripes:text name="data" id="data"/> <stripes:submit name="zamknij" value="Zamknij"/></p>
</stripes:form>
<p><stripes:link beanclass="pl.ixranix.pomost.action.system.slowniki.PozycjaActionBean" event="edytuj"><stripes:param name="slownik" value="${slownikId}"/><stripes:param name="pozycja" value="${p.id}"/>Edytuj</stripes:link>
| <stripes:link beanclass="pl.ixranix.pomost.action.system.slowniki.PozycjaActionBean" event="dodaj"><stripes:param name="slownik" value="${slownikId}"/><stripes:param name="pozycja.nadpozycja" value="${p.id}"/>Dodaj podpozycję</stripes:link>
| <stripes:link beanclass="pl.ixranix.pomost.action.system.slowniki.PozycjaActionBean" event="usun"><stripes:param name="slownik" value="${slownikId}"/><stripes:param name="pozycja" value="${p.id}"/>Usuń</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
