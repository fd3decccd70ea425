<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Wywiady</h2>
<%@ include file="/WEB-INF/jsp/klient_wspolne.jspf" %>
<c:set var="idK" value="${not empty requestScope.idKlienta ? requestScope.idKlienta : sessionScope.ID_KLIENTA_SESJA}"/>
<c:set var="rw" value="${requestScope.rodzajWywiadow}"/>
<p><a href="<c:url value="/listaWywiadow.do?reqCode=lista&rodzajWywiadow=W"/>">Wywiady środowiskowe</a>
 | <a href="<c:url value="/listaWywiadow.do?reqCode=lista&rodzajWywiadow=W&czyArchiwum=1"/>">Archiwum wywiadów</a>
 | <a href="<c:url value="/listaWywiadow.do?reqCode=lista&rodzajWywiadow=W_OTM"/>">Wywiady OTM</a>
 | <a href="<c:url value="/listaWywiadow.do?reqCode=lista&rodzajWywiadow=W_NK"/>">Niebieskie karty</a>
 | <a href="<c:url value="/listaWywiadow.do?reqCode=lista&rodzajWywiadow=W_WRIPZ"/>">Wywiady pieczy zastępczej</a>
 | <a href="<c:url value="/listaWywiadow.do?reqCode=lista&rodzajWywiadow=OSW_M"/>">Oświadczenia majątkowe</a>
 | <a href="<c:url value="/listaWywiadow.do?reqCode=lista&rodzajWywiadow=OSW_INNE"/>">Inne oświadczenia</a>
 | <a href="<c:url value="/listaWywiadow.do?reqCode=lista&rodzajWywiadow=W_DAWNE"/>">Wywiady w dawnych rodzinach</a></p>
<c:if test="${not empty idK}">
<p>Nowy: <a href="<c:url value="/wywiady/otm/pl/gov/du/r2021r3/poz893/cz1/Wywiad.action?dodaj=&klient=${idK}"/>">wywiad (formularz z 2021 r., część I i II)</a>
 | <a href="<c:url value="/wywiad.do?reqCode=prepareAddWywiad&idKlienta=${idK}"/>">wywiad</a>
 | <a href="<c:url value="/wywiad.do?reqCode=prepareAddWywiad&dlaPowodzian=true&idKlienta=${idK}"/>">wywiad dla powodzian</a>
 | <a href="<c:url value="/wywiad.do?reqCode=prepareAddAktualizacja&ladujOstatni=aktualizacja&idKlienta=${idK}"/>">aktualizacja ostatniego wywiadu</a>
 | <a href="<c:url value="/wywiad.do?reqCode=prepareAddAlimentacyjny&idKlienta=${idK}"/>">wywiad alimentacyjny</a>
 | <a href="<c:url value="/wywiad.do?reqCode=prepareAddNiebieskaKarta&idKlienta=${idK}"/>">niebieska karta</a>
 | <a href="<c:url value="/wywiad.do?reqCode=prepareAddWywiad7&idKlienta=${idK}"/>">ocena sytuacji dziecka</a>
 | <a href="<c:url value="/wywiad.do?reqCode=prepareAddWywiad8&idKlienta=${idK}"/>">wywiad część VIII</a>
 | <a href="<c:url value="/wywiad.do?reqCode=prepareAddWywiad9&idKlienta=${idK}"/>">wywiad część IX</a>
 | <a href="<c:url value="/wywiadCz5.do?reqCode=prepareAdd&idKlienta=${idK}"/>">wywiad część V</a>
 | <a href="<c:url value="/wywiad.do?reqCode=prepareAddProgramIntegracji&idKlienta=${idK}"/>">program integracji</a>
 | <a href="<c:url value="/wywiad.do?reqCode=prepareAddZastepcza2&idKlienta=${idK}"/>">wywiad w rodzinie zastępczej</a>
 | <a href="<c:url value="/wywiad.do?reqCode=prepareAddOswiadczenie&idKlienta=${idK}"/>">oświadczenie (piecza)</a>
 | <a href="<c:url value="/prepareAddEditOswiadczenie.do?reqCode=prepareAddOswiadczenie&idKlienta=${idK}"/>">oświadczenie majątkowe</a></p>
</c:if>
<c:choose>
<c:when test="${empty rw or rw == 'W'}">
<c:if test="${requestScope.czyArchiwum == '1'}"><p>Wywiady w archiwum.</p></c:if>
<table><tr><th>Numer</th><th>Data</th><th>Rodzaj</th><th>Osoba</th><th>Pracownik</th><th>Kryterium dochodowe</th><th>Dochód w % kryterium</th><th></th></tr>
<c:forEach var="w" items="${sessionScope.listaWywiadow}">
<c:choose><c:when test="${w.aktualizacja == 'MALY_WYWIAD'}"><c:set var="ed" value="prepareEditAktualizacja"/></c:when>
<c:when test="${w.aktualizacja == 'WYWIAD_ALIMENTACYJNY'}"><c:set var="ed" value="prepareEditAlimentacyjny"/></c:when>
<c:when test="${w.aktualizacja == 'WYWIAD_ALIMENTACYJNY_AKTUALIZACJA'}"><c:set var="ed" value="prepareEditAlimentacyjnyAktualizacja"/></c:when>
<c:when test="${w.aktualizacja == 'WYWIAD9'}"><c:set var="ed" value="prepareEditWywiad9"/></c:when>
<c:otherwise><c:set var="ed" value="prepareEditWywiad"/></c:otherwise></c:choose>
<tr><td><c:out value="${w.numer}"/></td><td><fmt:formatDate value="${w.dataWywiadu}" pattern="yyyy-MM-dd"/></td><td><c:out value="${w.aktualizacja}"/></td>
<td><c:out value="${w.osoba.nazwisko} ${w.osoba.imie}"/></td><td><c:out value="${w.pracownik.nazwisko} ${w.pracownik.imie}"/></td>
<td><c:out value="${w.dochodKryterium}"/></td><td><c:out value="${w.procentKryterium}"/></td>
<td><c:choose><c:when test="${not empty w.sciezka}"><%-- an interview with its stored document: the beans of its form's version --%>
<a href="<c:url value="/wywiady/WywiadDispatch.action?edytuj=&wywiad=${w.idWywiadu}"/>">Edytuj</a>
 <a href="<c:url value="/wywiady/Wywiad.action?aktualizuj=&klient=${idK}&wywiad.wywiad=${w.idWywiadu}"/>">Aktualizuj</a>
 <a href="<c:url value="/wywiady/Wywiad.action?drukuj=&wywiad=${w.idWywiadu}"/>">Drukuj</a></c:when>
<c:otherwise><a href="<c:url value="/wywiad.do?reqCode=${ed}&idWywiadu=${w.idWywiadu}&idKlienta=${idK}"/>">Edytuj</a>
 <a href="<c:url value="/wywiad.do?reqCode=prepareAddAktualizacja&ladujOstatni=aktualizacja&idWywiadZrodlo=${w.idWywiadu}&idKlienta=${idK}"/>">Aktualizuj</a></c:otherwise></c:choose>
 <a href="<c:url value="/wywiadDokumenty.do?reqCode=prepare&idWywiadu=${w.idWywiadu}"/>">Dokumenty</a>
 <c:choose><c:when test="${requestScope.czyArchiwum == '1'}"><a href="<c:url value="/listaWywiadow.do?reqCode=przeniesZArchiwum&rodzajWywiadow=W&idWywiadu=${w.idWywiadu}"/>">Z archiwum</a></c:when>
 <c:otherwise><a href="<c:url value="/listaWywiadow.do?reqCode=przeniesDoArchiwum&rodzajWywiadow=W&idWywiadu=${w.idWywiadu}"/>">Do archiwum</a></c:otherwise></c:choose>
 <c:choose><c:when test="${not empty w.sciezka}"><a href="<c:url value="/wywiady/Wywiad.action?usun=&wywiad=${w.idWywiadu}"/>">Usuń</a></c:when>
 <c:otherwise><a href="<c:url value="/wywiad.do?reqCode=${w.aktualizacja == 'WYWIAD9' ? 'removeWywiad9' : 'remove'}&idWywiadu=${w.idWywiadu}"/>">Usuń</a></c:otherwise></c:choose></td></tr>
</c:forEach>
</table>
<c:if test="${empty sessionScope.listaWywiadow}"><p>Brak wywiadów.</p></c:if>
</c:when>
<c:when test="${rw == 'W_OTM'}">
<table><tr><th>Data</th><th>Rodzaj</th><th>Wersja</th><th>Część</th><th></th></tr>
<c:forEach var="w" items="${sessionScope.listaWywiadowOtm}">
<tr><td><fmt:formatDate value="${w.data}" pattern="yyyy-MM-dd"/></td><td><c:out value="${w.rodzaj}"/></td><td><c:out value="${w.wersja}"/></td><td><c:out value="${w.czesc}"/></td>
<td><a href="<c:url value="/wywiadOtm.do?reqCode=podglad&idWywiaduOtm=${w.idWywiaduOtm}"/>">Podgląd</a></td></tr>
</c:forEach></table>
<c:if test="${empty sessionScope.listaWywiadowOtm}"><p>Brak wywiadów.</p></c:if>
</c:when>
<c:when test="${rw == 'W_NK'}">
<table><tr><th>Data</th><th>Stosujący przemoc</th><th>Ofiara przemocy</th><th></th></tr>
<c:forEach var="w" items="${requestScope.niebieskieKarty}">
<tr><td><fmt:formatDate value="${w.dataWywiaduNiebieska}" pattern="yyyy-MM-dd"/></td><td><c:out value="${w.nazwaStosujacegoPrzemoc}"/></td><td><c:out value="${w.nazwaOfiaryPrzemocy}"/></td>
<td><a href="<c:url value="/wywiad.do?reqCode=prepareEditNiebieskaKarta&idWywiadu=${w.idNiebieskiej}"/>">Edytuj</a>
 <a href="<c:url value="/wywiad.do?reqCode=removeNiebieskaKarta&idWywiadu=${w.idNiebieskiej}"/>">Usuń</a></td></tr>
</c:forEach></table>
<c:if test="${empty requestScope.niebieskieKarty}"><p>Brak niebieskich kart.</p></c:if>
</c:when>
<c:when test="${rw == 'W_WRIPZ'}">
<table><tr><th>Numer</th><th>Data</th><th>Osoba</th><th></th></tr>
<c:forEach var="w" items="${sessionScope.pozstaleWywiady}">
<tr><td><c:out value="${w.numer}"/></td><td><fmt:formatDate value="${w.dataWywiadu}" pattern="yyyy-MM-dd"/></td><td><c:out value="${w.osoba.nazwisko} ${w.osoba.imie}"/></td>
<td><a href="<c:url value="/wywiad.do?reqCode=prepareEditZastepcza2&idWywiadu=${w.idWywiadu}&idKlienta=${idK}"/>">Edytuj</a></td></tr>
</c:forEach></table>
<c:if test="${empty sessionScope.pozstaleWywiady}"><p>Brak wywiadów.</p></c:if>
<c:if test="${not empty sessionScope.listaProgramowUsamodzielnien}"><h3>Programy usamodzielnienia</h3>
<ul><c:forEach var="p" items="${sessionScope.listaProgramowUsamodzielnien}"><li><c:out value="${p}"/></li></c:forEach></ul></c:if>
</c:when>
<c:when test="${rw == 'OSW_M'}">
<table><tr><th>Data złożenia</th><th>Osoba</th><th></th></tr>
<c:forEach var="o" items="${requestScope.listaOswiadczen}">
<tr><td><fmt:formatDate value="${o.dataZlozenia}" pattern="yyyy-MM-dd"/></td><td><c:out value="${o.osoba.nazwisko} ${o.osoba.imie}"/></td>
<td><a href="<c:url value="/prepareAddEditOswiadczenie.do?reqCode=prepareEditOswiadczenie&idOswiadczenia=${o.id}"/>">Edytuj</a>
 <a href="<c:url value="/oswiadczenie.do?reqCode=deleteOswiadczenie&idOswiadczenia=${o.id}"/>">Usuń</a></td></tr>
</c:forEach></table>
<c:if test="${empty requestScope.listaOswiadczen}"><p>Brak oświadczeń.</p></c:if>
</c:when>
<c:when test="${rw == 'OSW_INNE'}">
<table><tr><th>Numer</th><th>Data</th><th>Osoba</th></tr>
<c:forEach var="w" items="${requestScope.listaOswiadczen}">
<tr><td><c:out value="${w.numer}"/></td><td><fmt:formatDate value="${w.dataWywiadu}" pattern="yyyy-MM-dd"/></td><td><c:out value="${w.osoba.nazwisko} ${w.osoba.imie}"/></td></tr>
</c:forEach></table>
<c:if test="${empty requestScope.listaOswiadczen}"><p>Brak oświadczeń.</p></c:if>
</c:when>
<c:when test="${rw == 'W_DAWNE'}">
<table><tr><th>Numer</th><th>Data</th><th>Rodzina</th></tr>
<c:forEach var="w" items="${sessionScope.dawneWywiady}">
<tr><td><c:out value="${w.numer}"/></td><td><fmt:formatDate value="${w.dataWywiadu}" pattern="yyyy-MM-dd"/></td><td><c:out value="${w.rodzina.nazwaRodziny}"/></td></tr>
</c:forEach></table>
<c:if test="${empty sessionScope.dawneWywiady}"><p>Brak wywiadów w dawnych rodzinach.</p></c:if>
</c:when>
</c:choose>
