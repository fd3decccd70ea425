<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<%@ include file="/WEB-INF/jsp/decyzja/rodzaje.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="idKlienta" value="${sessionScope.idKlienta}"/>
<h2>Decyzje klienta<c:if test="${sessionScope.czyArchiwum == '1'}"> (archiwum)</c:if></h2>
<p><a href="${ctx}/addDecyzja.do?reqCode=sugerujDecyzje&amp;idKlienta=${idKlienta}">Dodaj decyzję na podstawie wniosku</a>
 | <a href="${ctx}/decyzja.do?reqCode=prepareAddDecyzja&amp;idKlienta=${idKlienta}">Dodaj decyzję</a>
 | <a href="${ctx}/changeDecyzjaAction.do?reqCode=prepareChangeDecyzja">Zmień, wstrzymaj lub uchyl decyzję</a>
 | <a href="${ctx}/ListaDecyzjiOZwrocie.do?reqCode=lista">Decyzje o zwrocie</a>
 | <a href="${ctx}/skierowanie.do?reqCode=lista&amp;idKlienta=${idKlienta}">Skierowania</a>
 | <a href="${ctx}/prepareProcesDecyzyjny.do?reqCode=prepareProcesDecyzyjnyLoading&amp;idKlienta=${idKlienta}">Proces decyzyjny</a>
 | <c:choose><c:when test="${sessionScope.czyArchiwum == '1'}"><a href="${ctx}/decyzja.do?reqCode=listaDecyzji&amp;czyArchiwum=0">Decyzje bieżące</a></c:when>
<c:otherwise><a href="${ctx}/decyzja.do?reqCode=listaDecyzji&amp;czyArchiwum=1">Archiwum decyzji</a></c:otherwise></c:choose></p>

<form action="${ctx}/findDecyzje.do" method="post">
<input type="hidden" name="reqCode" value="findDecyzje"/>
<input type="hidden" name="idKlienta" value="<c:out value="${idKlienta}"/>"/>
Numer <input type="text" name="numerDecyzji"/>
W sprawie <select name="wSprawie"><option value="">-</option><c:forEach items="${applicationScope.DECYZJAWSPRAWIE}" var="w"><option value="<c:out value="${w.kod}"/>"><c:out value="${w.tekst}"/></option></c:forEach></select>
Rodzaj <select name="rodzaj"><option value="">-</option><c:forEach items="${rodzajeDecyzji}" var="r"><option value="${r.key}">${r.value}</option></c:forEach></select>
Status <input type="text" name="status" size="3"/>
Data od <input type="text" name="dataOd" size="10"/> do <input type="text" name="dataDo" size="10"/>
<input type="submit" value="Szukaj"/>
</form>

<form action="${ctx}/zwrotki.do" method="post">
<table>
<tr><th>Zwrotka</th><th>Numer</th><th>Data podjęcia</th><th>W sprawie</th><th>Rodzaj</th><th>Status</th><th>Zatwierdzona</th><th>Wniosek</th><th>Czynności</th></tr>
<c:forEach items="${sessionScope.decyzje}" var="d">
<tr><td><input type="checkbox" name="drukujZwrotke.${d.idDecyzji}" value="1"/></td>
<td><c:out value="${d.urzNr}"/></td>
<td><fmt:formatDate value="${d.dataPodjecia}" pattern="yyyy-MM-dd"/></td>
<td><c:out value="${applicationScope.MAPA_DEC_W_SPRAWIE[d.wsprawie]}" default="${d.wsprawie}"/></td>
<td><c:out value="${rodzajeDecyzji[d.kodRodzaju]}" default="${d.kodRodzaju}"/></td>
<td><c:choose><c:when test="${d.kodStatusu == '10'}">anulowana</c:when><c:when test="${d.kodStatusu == '11'}">zawieszona</c:when><c:otherwise><c:out value="${d.kodStatusu}"/></c:otherwise></c:choose></td>
<td><fmt:formatDate value="${d.zatwierdzona}" pattern="yyyy-MM-dd"/></td>
<td><c:out value="${d.wniosek.nrWniosku}"/></td>
<td><a href="${ctx}/decyzjaAction.do?reqCode=prepareEditDecyzja&amp;idDecyzji=${d.idDecyzji}">Edytuj</a>
 <c:choose><c:when test="${empty d.zatwierdzona}"><a href="${ctx}/decyzja.do?reqCode=zatwierdzDecyzje&amp;idDecyzji=${d.idDecyzji}">Zatwierdź</a></c:when>
<c:otherwise><a href="${ctx}/decyzja.do?reqCode=odtwierdzDecyzje&amp;idDecyzji=${d.idDecyzji}">Cofnij zatwierdzenie</a></c:otherwise></c:choose>
 <%@ include file="/WEB-INF/jsp/decyzja/druk.jspf" %>
 <a href="${ctx}/wydrukDecyzji.do?reqCode=${druk}&amp;idDecyzji=${d.idDecyzji}">Drukuj</a>
 <a href="${ctx}/wydrukDecyzji.do?reqCode=${druk}&amp;idDecyzji=${d.idDecyzji}&amp;preview=yes">Edytuj wydruk</a>
 <a href="${ctx}/wydrukDecyzjiPrzed2018.do?reqCode=${druk}&amp;idDecyzji=${d.idDecyzji}">Drukuj (przed 2018)</a>
 <c:if test="${not empty d.nazwaPliku}"><a href="${ctx}/drukujDecyzjeZPliku.do?reqCode=drukujDecyzjeZPliku&amp;idDecyzji=${d.idDecyzji}">Plik: <c:out value="${d.nazwaPliku}"/></a></c:if>
 <c:if test="${d.typDecyzjiDps == 1}"><a href="${ctx}/preparePobyty3Etapy.do?reqCode=preparePobytDecyzjaDotyczacaOdplatnosci&amp;idDecyzjiSkierowujacej=${d.idDecyzji}">Decyzja o odpłatności</a></c:if>
 <c:if test="${d.typDecyzjiDps == 2}"><a href="${ctx}/preparePobyty3Etapy.do?reqCode=preparePobytDecyzjaDotyczacaUmieszczenia&amp;idDecyzjiSkierowujacej=${d.idDecyzjiSkierowujacejDoDPS}&amp;idDecyzjiDotOdplatnosci=${d.idDecyzji}">Decyzja o umieszczeniu</a></c:if>
 <c:if test="${d.typDecyzjiDps == 3}"><a href="${ctx}/preparePobyty3Etapy.do?reqCode=prepareDodajHarmonogramDlaDecUmieszczajacej&amp;idDecyzjiSkierowujacej=${d.idDecyzjiSkierowujacejDoDPS}&amp;idDecyzjiDotOdplatnosci=${d.idDecyzjiDotOdplatnosciDPS}&amp;idDecyzjiDotUmieszczenia=${d.idDecyzji}">Harmonogram pobytu</a></c:if>
 <c:if test="${d.wsprawie == '07'}"><a href="${ctx}/wydrukWykazUslug.do?reqCode=drukuj&amp;idDecyzji=${d.idDecyzji}">Wykaz usług</a></c:if>
 <c:choose><c:when test="${d.czyArchiwum == 1}"><a href="${ctx}/decyzja.do?reqCode=wyjmijDecyzjeZArchiwum&amp;idDecyzji=${d.idDecyzji}">Z archiwum</a></c:when>
<c:otherwise><a href="${ctx}/decyzja.do?reqCode=przeniesDecyzjeDoArchiwum&amp;idDecyzji=${d.idDecyzji}">Do archiwum</a></c:otherwise></c:choose>
 <a href="${ctx}/decyzja.do?reqCode=usunDecyzje&amp;idDecyzji=${d.idDecyzji}">Usuń</a></td></tr>
</c:forEach>
<c:if test="${empty sessionScope.decyzje}"><tr><td colspan="9">Brak decyzji.</td></tr></c:if>
</table>
<p>Zwrotki zaznaczonych decyzji: <button type="submit" name="reqCode" value="dodajZwrotki">Dodaj do planu wydruków</button>
<button type="submit" name="reqCode" value="usunZwrotki">Usuń z planu wydruków</button>
 | <a href="${ctx}/wydrukiSeryjneLista.do?reqCode=lista">Plan wydruków seryjnych</a></p>
</form>
<c:if test="${sessionScope.liczbaStron > 1}">
<p>Strony: <c:forEach items="${sessionScope.iloscStron}" var="nr"><c:choose><c:when test="${nr == sessionScope.actualPage}">${nr}</c:when><c:otherwise><a href="${ctx}/decyzja.do?reqCode=listaDecyzji&amp;pageNo=${nr}">${nr}</a></c:otherwise></c:choose> </c:forEach></p>
</c:if>
