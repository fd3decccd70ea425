<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Świadczenia bez decyzji">
<stripes:layout-component name="tresc">
<p><c:choose><c:when test="${not empty actionBean.osoba}">Osoba: <c:out value="${actionBean.osoba.imie} ${actionBean.osoba.nazwisko}"/></c:when>
<c:when test="${not empty actionBean.podmiot}">Instytucja: <c:out value="${actionBean.podmiot.nazwa}"/></c:when>
<c:otherwise>Zasiłki pogrzebowe bez wskazanej osoby</c:otherwise></c:choose></p>
<table>
<tr><th>Świadczenie</th><th>Osoba</th><th>Od</th><th>Do</th><th>Kwota</th><th>Przyznanie</th></tr>
<c:forEach items="${actionBean.swiadczenia}" var="s">
<tr><td><stripes:link beanclass="pl.ixranix.pomost.action.swiadczenia.SwiadczenieDispatchActionBean" event="pokaz"><stripes:param name="swiadczenie" value="${s.idSwiadczenia}"/><c:out value="${s.kod.zasilekBean.opisDoBox}" default="${s.kodSwiadczenia}"/></stripes:link></td>
<td><c:out value="${s.osoba.imie} ${s.osoba.nazwisko}"/></td><td><fmt:formatDate value="${s.dataOd}" pattern="dd.MM.yyyy"/></td><td><fmt:formatDate value="${s.dataDo}" pattern="dd.MM.yyyy"/></td><td>${s.kwotaSwiadczenia}</td>
<td><c:if test="${not empty s.decyzjaByIdDecyzji}"><stripes:link beanclass="pl.ixranix.pomost.action.decyzje.DecyzjaDispatchActionBean" event="pokaz"><stripes:param name="decyzja" value="${s.decyzjaByIdDecyzji.idDecyzji}"/><fmt:formatDate value="${s.decyzjaByIdDecyzji.dataPodjecia}" pattern="dd.MM.yyyy"/></stripes:link></c:if></td></tr>
</c:forEach>
</table>
<c:if test="${empty actionBean.swiadczenia}"><p>Brak świadczeń.</p></c:if>
<c:if test="${not empty actionBean.osoba}"><p><stripes:link beanclass="pl.ixranix.pomost.action.swiadczenia.bezdecyzyjne.ZasilekPogrzebowyActionBean" event="formularz"><stripes:param name="osoba" value="${actionBean.osoba.idOsoby}"/>Nowy zasiłek pogrzebowy</stripes:link></p></c:if>
</stripes:layout-component>
</stripes:layout-render>
