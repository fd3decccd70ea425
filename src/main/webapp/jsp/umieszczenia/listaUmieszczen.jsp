<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Umieszczenia dziecka w rodzinach zastępczych">
<stripes:layout-component name="tresc">
<%@ include file="/WEB-INF/jsp/umieszczenierz_wspolne.jspf" %>
<c:set var="o" value="${actionBean.osoba}"/>
<p>Dziecko: <c:out value="${o.imie} ${o.nazwisko}"/>
 <a href="<c:url value="/listaUmieszczenRz.do?reqCode=prepareAdd"><c:param name="idPrzyjmowanego" value="${o.idOsoby}"/><c:param name="idRodzinyZastepczej" value="${o.rodzina.idRodziny}"/></c:url>">Dodaj umieszczenie</a></p>
<c:choose>
<c:when test="${empty actionBean.umieszczenia}"><p>Brak umieszczeń.</p></c:when>
<c:otherwise>
<table>
<tr><th>Rodzina zastępcza</th><th>Podstawa</th><th>Od</th><th>Do</th><th>Nr urzędowy</th><th>Aktualne</th><th></th></tr>
<c:forEach items="${actionBean.umieszczenia}" var="u">
<tr><td><c:out value="${u.zastRodzina.nazwaRodziny}"/></td><td><c:out value="${podstawyUmieszczenia[u.podstawaUmieszczenia]}" default="${u.podstawaUmieszczenia}"/></td>
<td><c:out value="${u.dataOd}"/></td><td><c:out value="${u.dataDo}"/></td><td><c:out value="${u.nrUrzedowy}"/></td><td><c:out value="${u.czyAktualne == 1 ? 'tak' : 'nie'}"/></td>
<td><a href="<c:url value="/listaUmieszczenRz.do?reqCode=listaUmieszczen"><c:param name="idRodzinyZastepczej" value="${u.zastRodzina.idRodziny}"/></c:url>">Umieszczenia rodziny</a></td></tr>
</c:forEach>
</table>
</c:otherwise>
</c:choose>
</stripes:layout-component>
</stripes:layout-render>
