<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Wysyłka do CEEB (ZONE)">
<stripes:layout-component name="tresc">
<c:set var="w" value="${actionBean.wysylka}"/>
<table>
<tr><td>Identyfikator</td><td><c:out value="${w.id}"/></td></tr>
<tr><td>Czas operacji</td><td><c:out value="${w.chwilaOperacji}"/></td></tr>
<tr><td>Status</td><td><c:out value="${w.status}"/></td></tr>
<tr><td>Sesja</td><td><c:out value="${w.odpowiedz.sesja}"/></td></tr>
<tr><td>Użytkownik</td><td><c:out value="${w.odpowiedz.uzytkownik}"/></td></tr>
<tr><td>Plik</td><td><c:out value="${w.odpowiedz.plik}"/></td></tr>
<tr><td>Raport</td><td><c:out value="${w.odpowiedz.raport}"/> <c:out value="${w.odpowiedz.raportPobranie}"/></td></tr>
<tr><td>Błąd</td><td><c:out value="${w.wyjatek.jvmMessage}"/></td></tr>
</table>
<c:if test="${not empty w.tresc}">
<stripes:form beanclass="pl.ixranix.pomost.action.integracja.zone.obiekty.SwiadczenieActionBean">
<input type="hidden" name="wysylka" value="<c:out value='${w.id}'/>"/>
<p><stripes:submit name="oznaczDoPonowienia" value="Oznacz świadczenia do ponownej wysyłki"/></p>
</stripes:form>
<h3>Treść</h3>
<pre><c:out value="${w.tresc}"/></pre>
</c:if>
<h3>Świadczenia</h3>
<c:choose>
<c:when test="${empty listaSwiadczen}"><p>Brak świadczeń.</p></c:when>
<c:otherwise>
<table>
<tr><th>Osoba</th><th>Decyzja</th><th>Świadczenie</th><th>Od</th><th>Do</th><th>Kwota</th><th></th></tr>
<c:forEach items="${listaSwiadczen}" var="sw">
<tr><%@ include file="/jsp/zone/swiadczenie.jspf" %>
<td><stripes:link beanclass="pl.ixranix.pomost.zone.action.zone.obiekty.SwiadczenieActionBean" event="podglad"><stripes:param name="obiekt" value="${sw.idSwiadczenia}"/>Podgląd</stripes:link></td></tr>
</c:forEach>
</table>
</c:otherwise>
</c:choose>
<p><stripes:link beanclass="pl.ixranix.pomost.zone.action.zone.wysylki.ListaWysylekActionBean">Lista wysyłek</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
