<%@ page contentType="application/vnd.ms-excel; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%-- The summary of payment lists as a spreadsheet (ListaAction.szukajListyDoZestawienia, dest=xls). --%>
<% response.setHeader("Content-Disposition", "attachment; filename=zestawienie_list.xls"); %>
<html><head><meta charset="UTF-8"></head><body>
<table border="1">
<tr><th>Numer</th><th>Nazwa</th><th>Data</th><th>Status</th><th>Sposób realizacji</th><th>Termin</th>
<th>Stały</th><th>Okresowy</th><th>Celowy</th><th>Posiłek</th><th>Pobytowy</th><th>Pogrzebowy</th><th>Składki zdrowotne</th><th>Składki emerytalne</th><th>Usługi</th><th>Usługi specjalistyczne</th><th>Własne</th><th>Zlecone</th></tr>
<c:forEach var="w" items="${requestScope.listaMapDanych}">
<tr><td><c:out value="${w.numer}"/></td><td><c:out value="${w.nazwa}"/></td><td><c:out value="${w.data}"/></td><td><c:out value="${w.status}"/></td>
<td><c:out value="${sessionScope.SPOSOB_REALIZACJI_MAP[w.sposobReal]}"/></td><td><c:out value="${w.terminReal}"/></td>
<td>${w.stalyRazem}</td><td>${w.okresowkaRazem}</td><td>${w.celowyRazem}</td><td>${w.posilekRazem}</td><td>${w.pobytowyRazem}</td><td>${w.pogrzebowyRazem}</td>
<td>${w.skladkowyZdrRazem}</td><td>${w.skladkowyEneRazem}</td><td>${w.uslugowyRazem}</td><td>${w.uslugowySppRazem}</td><td>${w.wlasne}</td><td>${w.centralne}</td></tr>
</c:forEach>
<tr><th colspan="6">Razem</th><th>${suma_stale}</th><th>${suma_okresowki}</th><th>${suma_celowe}</th><th>${suma_posilki}</th><th>${suma_pobytowe}</th><th>${suma_pogrzebowe}</th>
<th>${suma_skladkowoZdr}</th><th>${suma_skladkowoEme}</th><th>${suma_uslugowe}</th><th>${suma_uslugoweSpp}</th><th>${suma_wlasne}</th><th>${suma_centralne}</th></tr>
</table>
<p>Kwota list razem: ${suma_kwotaListy}</p>
</body></html>
