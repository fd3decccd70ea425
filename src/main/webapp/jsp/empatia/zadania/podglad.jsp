<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Zadanie CSiZS">
<stripes:layout-component name="tresc">
<c:set var="z" value="${actionBean.zadanie}"/>
<c:choose>
<c:when test="${empty z}"><p>Nie wskazano zadania.</p></c:when>
<c:otherwise>
<table>
<tr><td>Nr zadania</td><td>${z.idZadania}</td></tr>
<tr><td>Usługa</td><td><c:out value="${z.serwis}"/></td></tr>
<tr><td>Data</td><td><c:out value="${z.dataOd}"/></td></tr>
<tr><td>Status wysyłki</td><td><c:out value="${z.statusWysylki}"/></td></tr>
<tr><td>Pracownik</td><td><c:out value="${z.kontekst.pracownik.nazwisko} ${z.kontekst.pracownik.imie}"/></td></tr>
<tr><td>Klient</td><td><c:if test="${not empty z.kontekst.osoba}"><a href="${pageContext.request.contextPath}/klient.do?reqCode=showKlient&amp;idKlienta=${z.kontekst.osoba.idOsoby}"><c:out value="${z.kontekst.osoba.nazwisko} ${z.kontekst.osoba.imie}"/></a></c:if></td></tr>
<c:if test="${not empty z.daneSG}"><tr><td>Raport SG</td><td><c:out value="${z.daneSG.identyfikatorRaportu}"/> (zlecono <c:out value="${z.daneSG.momentZleceniaRaportu}"/>)</td></tr></c:if>
<c:if test="${not empty z.daneZUS}"><tr><td>Zlecenie ZUS</td><td><c:out value="${z.daneZUS.nrZlecenia}"/> <c:out value="${z.daneZUS.statusZlecenia}"/> za okres <c:out value="${z.daneZUS.dataOd}"/> - <c:out value="${z.daneZUS.dataDo}"/></td></tr></c:if>
</table>
<h3>Wysyłki</h3>
<c:choose>
<c:when test="${empty z.wysylka}"><p>Brak wysyłek.</p></c:when>
<c:otherwise>
<table>
<tr><th>Usługa</th><th>Wysłano</th><th>Treść</th><th>Odpowiedź</th><th>Plik odpowiedzi</th><th>Błąd</th></tr>
<c:forEach items="${z.wysylka}" var="w">
<tr><td><c:out value="${w.usluga}"/></td><td><c:out value="${w.tresc.czas}"/></td><td><c:out value="${w.tresc.sciezka}"/></td>
<td><c:out value="${w.odpowiedz.czas}"/></td><td><c:out value="${w.odpowiedz.sciezka}"/></td><td><c:out value="${w.wyjatek.jvmMessage}"/></td></tr>
</c:forEach>
</table>
</c:otherwise>
</c:choose>
</c:otherwise>
</c:choose>
<p><stripes:link beanclass="pl.ixranix.pomost.empatia.action.zadania.ListaZadanActionBean">Lista zadań</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
