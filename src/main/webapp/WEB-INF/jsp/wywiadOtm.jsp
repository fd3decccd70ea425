<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="wf" value="${requestScope.wywiadOtmForm}"/>
<c:set var="w" value="${wf.wywiadOtm}"/>
<h2>Wywiad z terminala mobilnego</h2>
<c:forEach var="k" items="${wiadomosci}"><p><c:out value="${k}"/></p></c:forEach>
<c:if test="${not empty w.idWywiaduOtm}">
<p>Wywiad część <c:out value="${w.czesc}"/> (<c:out value="${w.wersja}"/>, <c:out value="${w.rodzaj}"/>) z <fmt:formatDate value="${w.data}" pattern="yyyy-MM-dd"/>,
 osoba: <c:choose><c:when test="${not empty w.osoba}"><c:out value="${w.osoba.nazwisko} ${w.osoba.imie}"/></c:when><c:otherwise>nieprzypisana</c:otherwise></c:choose></p>
</c:if>
<form action="${ctx}/wywiadOtm.do" method="post">
<c:if test="${not empty w.idWywiaduOtm}"><input type="hidden" name="wywiadOtm.idWywiaduOtm" value="${w.idWywiaduOtm}"/></c:if>
<table border="1">
<tr><th>Nr</th><th>Osoba z wywiadu</th><th>Osoba w systemie</th></tr>
<c:forEach var="o" items="${wf.osobyTM}" varStatus="st">
<tr><td>${st.count}</td><td><c:out value="${o.nazwisko} ${o.imie} ${o.pesel}"/></td>
<td><select name="dopasowanieOsoby(${st.count})"><option value=""></option>
<c:forEach var="sd" items="${wf.osobySD}"><option value="${sd.idOsoby}"<c:if test="${sd.idOsoby == o.idOsoby}"> selected</c:if>><c:out value="${sd.nazwisko} ${sd.imie} ${sd.pesel}"/></option></c:forEach>
</select></td></tr>
</c:forEach>
<c:if test="${empty wf.osobyTM}"><tr><td colspan="3">Brak osób na wywiadzie.</td></tr></c:if>
</table>
<c:if test="${not empty mapaKuratorow}">
<table border="1"><tr><th>Kurator z wywiadu</th><th>Kurator w systemie</th></tr>
<c:forEach var="kur" items="${mapaKuratorow}">
<tr><td>${kur.key}</td><td><select name="dopasowanieKuratora(${kur.key})"><option value=""></option>
<c:forEach var="k" items="${kur.value}"><option value="${k.id}"><c:out value="${k.osoba.nazwisko} ${k.osoba.imie} ${k.miejscowosc}"/></option></c:forEach></select></td></tr>
</c:forEach></table>
</c:if>
<c:if test="${not empty listaWywiadow}">
<p>Aktualizowany wywiad: <select name="idWywiadAktual"><option value=""></option>
<c:forEach var="wyw" items="${listaWywiadow}"><option value="${wyw.idWywiadu}"><c:out value="${wyw.numer}"/> <fmt:formatDate value="${wyw.dataWywiadu}" pattern="yyyy-MM-dd"/></option></c:forEach></select></p>
</c:if>
<button type="submit" name="reqCode" value="generuj">Wygeneruj wywiad</button>
<button type="submit" name="reqCode" value="przypiszZFormularza">Przypisz wywiad osobie</button>
</form>
<c:if test="${not empty w.idWywiaduOtm}"><p><a href="${ctx}/wywiadOtm.do?reqCode=aktualizacja&amp;idWywiaduOtm=${w.idWywiaduOtm}">Uzupełnienie wywiadu</a></p></c:if>
