<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Harmonogram odpłatności</h2>
<form action="<c:url value="/AnalizujWniosek.do"/>" method="post">
<input type="hidden" name="reqCode" value="saveOdplatnoscHarmonogram">
<c:forEach items="${sessionScope.harmonogramList}" var="h">
<h3><c:out value="${h.kodSwiadczenia}"/> <c:out value="${h.nazwaSwiadczenia}"/>
<c:if test="${not empty h.naKogo}"> - <c:out value="${h.naKogo.imie} ${h.naKogo.nazwisko}"/></c:if></h3>
<table>
<tr><th>Miesiąc</th><th>Data za</th><th>Data realizacji</th><th>Opłata gminy</th><th>Opłata osoby</th><th>Opłata rodziny</th><th>Ilość świadczeń</th></tr>
<c:forEach items="${h.pierwszaKolumna}" var="poz" varStatus="i">
<c:set var="klucz" value="${h.idSwiadczenia}-${i.index}"/>
<tr><td><c:out value="${poz.miesiacTekst} ${poz.rok}"/></td>
<td><input type="text" name="dataZaHarmonogram.${klucz}" value="<c:out value="${poz.data}"/>"></td>
<td><input type="text" name="dataRealizacjiHarmonogram.${klucz}" value="<c:out value="${poz.data}"/>"></td>
<td><input type="text" name="oplataGminyHarmonogram.${klucz}" value="${poz.kwota}"></td>
<td><input type="text" name="oplataOsobyHarmonogram.${klucz}" value="${poz.odplatnosc}"></td>
<td><input type="text" name="oplataRodzinyHarmonogram.${klucz}" value="${poz.kwota2}"></td>
<td><input type="text" name="iloscSwiadczenHarmonogram.${klucz}" value="${poz.iloscSwiadczen}"></td></tr>
</c:forEach>
</table>
</c:forEach>
<c:if test="${empty sessionScope.harmonogramList}"><p>Brak świadczeń w harmonogramie.</p></c:if>
<p><input type="submit" value="Zapisz decyzję z harmonogramem"></p>
</form>
