<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Bilans świadczeń zaplanowanych i zrealizowanych</h2>
<p>Okres: <c:out value="${wydrukForm.dataOd}"/> - <c:out value="${wydrukForm.dataDo}"/> | Data bilansu: <c:out value="${wydrukForm.dataBilansu}"/>
<c:if test="${not empty nazwaPracownika}"> | Pracownik: <c:out value="${nazwaPracownika}"/></c:if></p>
<table>
<tr><th rowspan="2">Świadczenie</th><th colspan="2">Zaplanowane</th><th colspan="2">Zrealizowane</th><th colspan="2">Zwroty i należności</th><th rowspan="2">Razem</th>
<c:if test="${pokazujIlosci == 'true'}"><th colspan="2">Ilość</th></c:if></tr>
<tr><th>centralne</th><th>własne</th><th>centralne</th><th>własne</th><th>z zaplanowanych</th><th>ze zrealizowanych</th>
<c:if test="${pokazujIlosci == 'true'}"><th>zaplanowanych</th><th>zrealizowanych</th></c:if></tr>
<c:forEach items="${listaZasilkow}" var="z">
<c:if test="${not empty typy[z.kod]}">
<c:set var="kc" value="${z.kod}_c"/><c:set var="kw" value="${z.kod}_wl"/>
<c:set var="kz" value="${z.kod}_sumaOddacZ"/><c:set var="kr" value="${z.kod}_sumaOddacR"/><c:set var="ka" value="${z.kod}_sumaall"/>
<tr><td><c:out value="${z.kod}"/> <c:out value="${z.opisDoBox}"/></td>
<td><fmt:formatNumber value="${kwotyZapl[kc]}" minFractionDigits="2" maxFractionDigits="2"/></td><td><fmt:formatNumber value="${kwotyZapl[kw]}" minFractionDigits="2" maxFractionDigits="2"/></td>
<td><fmt:formatNumber value="${kwotyZr[kc]}" minFractionDigits="2" maxFractionDigits="2"/></td><td><fmt:formatNumber value="${kwotyZr[kw]}" minFractionDigits="2" maxFractionDigits="2"/></td>
<td><fmt:formatNumber value="${sumyBez[kz]}" minFractionDigits="2" maxFractionDigits="2"/></td><td><fmt:formatNumber value="${sumyBez[kr]}" minFractionDigits="2" maxFractionDigits="2"/></td>
<td><fmt:formatNumber value="${sumyBez[ka]}" minFractionDigits="2" maxFractionDigits="2"/></td>
<c:if test="${pokazujIlosci == 'true'}"><td><c:out value="${ilosciZapl[z.kod]}"/></td><td><c:out value="${ilosciReal[z.kod]}"/></td></c:if></tr>
</c:if>
</c:forEach>
<tr><th>Razem</th><th><fmt:formatNumber value="${sumaZaplCent}" minFractionDigits="2" maxFractionDigits="2"/></th><th><fmt:formatNumber value="${sumaZaplWl}" minFractionDigits="2" maxFractionDigits="2"/></th>
<th><fmt:formatNumber value="${sumaZrCent}" minFractionDigits="2" maxFractionDigits="2"/></th><th><fmt:formatNumber value="${sumaZrWl}" minFractionDigits="2" maxFractionDigits="2"/></th>
<th><fmt:formatNumber value="${ZoddacALL}" minFractionDigits="2" maxFractionDigits="2"/></th><th><fmt:formatNumber value="${RoddacALL}" minFractionDigits="2" maxFractionDigits="2"/></th>
<th><fmt:formatNumber value="${sumaALL}" minFractionDigits="2" maxFractionDigits="2"/></th></tr>
</table>
<p>Zaplanowane po odjęciu zwrotów i należności: <fmt:formatNumber value="${sumaz_nal}" minFractionDigits="2" maxFractionDigits="2"/>
 | Zrealizowane po odjęciu zwrotów i należności: <fmt:formatNumber value="${sumar_zwr}" minFractionDigits="2" maxFractionDigits="2"/></p>
<c:if test="${not empty celoweSumy}">
<h3>Zasiłki celowe według rodzaju</h3>
<table>
<tr><th>Rodzaj</th><th>Kwota</th></tr>
<c:forEach items="${celoweSumy}" var="c"><tr><td><c:out value="${c.key}"/></td><td><fmt:formatNumber value="${c.value}" minFractionDigits="2" maxFractionDigits="2"/></td></tr></c:forEach>
</table>
</c:if>
<c:if test="${czySprzet}">
<h3>Wydatki na sprzęt</h3>
<p>Centralne: <fmt:formatNumber value="${sprzet.centralne}" minFractionDigits="2" maxFractionDigits="2"/> | Własne: <fmt:formatNumber value="${sprzet.wlasne}" minFractionDigits="2" maxFractionDigits="2"/> | Razem: <fmt:formatNumber value="${sprzet.suma}" minFractionDigits="2" maxFractionDigits="2"/></p>
</c:if>
<c:if test="${czyFaktury}">
<h3>Faktury</h3>
<p>Centralne: <fmt:formatNumber value="${faktury.centralne}" minFractionDigits="2" maxFractionDigits="2"/> | Własne: <fmt:formatNumber value="${faktury.wlasne}" minFractionDigits="2" maxFractionDigits="2"/> | Razem: <fmt:formatNumber value="${faktury.suma}" minFractionDigits="2" maxFractionDigits="2"/></p>
</c:if>
<%@ include file="/WEB-INF/jsp/wydrukiZbiorcze_powrot.jspf" %>
