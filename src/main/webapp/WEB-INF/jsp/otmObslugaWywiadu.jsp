<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="of" value="${requestScope.obslugaWywiadowOtmForm}"/>
<c:set var="w" value="${of.otmWywiadHistoria}"/>
<h2>Obsługa wywiadu z terminala mobilnego</h2>
<c:if test="${not empty w.id}">
<p>Wywiad z <fmt:formatDate value="${w.data}" pattern="yyyy-MM-dd HH:mm"/>, rodzaj <c:out value="${w.rodzajWywiadu}"/>, status <c:out value="${w.status}"/>,
 osoba: <c:choose><c:when test="${not empty w.osoba}"><c:out value="${w.osoba.nazwisko} ${w.osoba.imie}"/></c:when><c:otherwise>nieprzypisana</c:otherwise></c:choose></p>
<p><a href="${ctx}/obslugaWywiadowOtmWidok.do?reqCode=wyswietl&amp;id=${w.id}">Pokaż wywiad</a>
 | <a href="${ctx}/obslugaWywiadowOtmWidok.do?reqCode=pobierz&amp;id=${w.id}">Pobierz XML</a></p>
</c:if>
<form action="${ctx}/obslugaWywiadowOtmWidok.do" method="post">
<input type="hidden" name="reqCode" value="save"/>
<c:if test="${not empty w.id}"><input type="hidden" name="otmWywiadHistoria.id" value="${w.id}"/></c:if>
<table border="1">
<tr><th>Nr</th><th>Osoba z wywiadu</th><th>Osoba w systemie</th></tr>
<c:if test="${not empty sessionScope.otm_imie or not empty sessionScope.otm_nazwisko}">
<tr><td>1</td><td><c:out value="${sessionScope.otm_imie} ${sessionScope.otm_nazwisko}"/></td>
<td><select name="dopasowanie.1"><option value=""></option><c:forEach var="o" items="${of.osobySD}"><option value="${o.idOsoby}"><c:out value="${o.nazwisko} ${o.imie} ${o.pesel}"/></option></c:forEach></select></td></tr>
</c:if>
<c:forEach var="cz" items="${sessionScope.otm_dane_rodziny}" varStatus="st">
<tr><td>${st.index + 2}</td><td><c:out value="${cz[0]} ${cz[1]} ${cz[2]}"/></td>
<td><select name="dopasowanie.${st.index + 2}"><option value=""></option><c:forEach var="o" items="${of.osobySD}"><option value="${o.idOsoby}"><c:out value="${o.nazwisko} ${o.imie} ${o.pesel}"/></option></c:forEach></select></td></tr>
</c:forEach>
<c:set var="nr" value="${1 + fn:length(sessionScope.otm_dane_rodziny)}"/>
<c:if test="${fn:length(of.wywiad1v4.trescDokumentu.wywiad.gospodarstwo) > 1}">
<c:forEach var="g" begin="1" end="${fn:length(of.wywiad1v4.trescDokumentu.wywiad.gospodarstwo) - 1}">
<c:set var="klucz" value="otm_dane_rodziny_${g}"/>
<c:forEach var="cz" items="${sessionScope[klucz]}">
<c:set var="nr" value="${nr + 1}"/>
<tr><td>${nr}</td><td><c:out value="${cz[0]} ${cz[1]} ${cz[2]}"/></td>
<td><select name="dopasowanie.${nr}"><option value=""></option><c:forEach var="o" items="${of.osobySD}"><option value="${o.idOsoby}"><c:out value="${o.nazwisko} ${o.imie} ${o.pesel}"/></option></c:forEach></select></td></tr>
</c:forEach>
</c:forEach>
</c:if>
</table>
<p>Aktualizowany wywiad (id, przy aktualizacji): <input type="text" name="idWywiadAktual"/></p>
<input type="submit" value="Wygeneruj wywiad"/>
</form>
<p><a href="${ctx}/listaWywiadowOtm.do?reqCode=lista">Historia wywiadów</a></p>
