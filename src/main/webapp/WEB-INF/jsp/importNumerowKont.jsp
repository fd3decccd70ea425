<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="inf" value="${requestScope.importNumerowKontForm}"/>
<h2>Import numerów kont klientów</h2>
<form action="${ctx}/importNumerowKont.do" method="post" enctype="multipart/form-data">
<input type="hidden" name="reqCode" value="wczytaj"/>
<p>Plik XLS (kolumna A: PESEL, kolumna B: numer konta): <input type="file" name="file"/> <input type="submit" value="Wczytaj"/></p>
</form>
<c:if test="${not empty inf.osobyZBazy}">
<form action="${ctx}/importNumerowKont.do" method="post">
<input type="hidden" name="reqCode" value="zapisz"/>
<table border="1">
<tr><th>Zmienić</th><th>PESEL</th><th>Nazwisko i imię</th><th>Konto w bazie</th><th>Konto z pliku</th></tr>
<c:forEach var="o" items="${inf.osobyZBazy}">
<c:set var="kid">${o.idOsoby}</c:set>
<tr><td><input type="checkbox" name="zaznaczoneOsobyValue(${kid})" value="on"<c:if test="${inf.zaznaczoneOsoby[kid] == 'on'}"> checked</c:if>/></td>
<td><c:out value="${o.pesel}"/></td><td><c:out value="${o.nazwisko} ${o.imie}"/></td><td><c:out value="${o.nrKonta}"/></td>
<td><c:forEach var="w" items="${inf.mapaPliku}"><c:if test="${w.value.pesel == o.pesel}"><c:out value="${w.value.nrKonta}"/></c:if></c:forEach></td></tr>
</c:forEach>
</table>
<input type="submit" value="Zapisz zaznaczone"/>
</form>
</c:if>
<c:if test="${not empty inf.mapaPliku and empty inf.osobyZBazy}"><p>Żaden PESEL z pliku nie należy do klienta w bazie.</p></c:if>
