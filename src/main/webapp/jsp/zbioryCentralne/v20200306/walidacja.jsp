<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Walidacja zbioru centralnego">
<stripes:layout-component name="tresc">
<c:set var="zbrcen" value="${actionBean.zbrcen}"/>
<%@ include file="../zbior.jspf" %>
<c:if test="${not empty actionBean.bledyStruktury}">
<h3>Błędy struktury</h3>
<table>
<tr><th>Błąd</th><th>Linia pliku</th></tr>
<c:forEach items="${actionBean.bledyStruktury}" var="b">
<tr><td><c:out value="${b.key}"/></td><td><pre><c:out value="${actionBean.linieZbioru[b.value]}"/></pre></td></tr>
</c:forEach>
</table>
</c:if>
<c:choose>
<c:when test="${not empty zbrcen and empty actionBean.bledyWalidacji}"><p>Nie znaleziono błędów walidacji.</p></c:when>
<c:when test="${not empty actionBean.bledyWalidacji}">
<h3>Rodzaje błędów</h3>
<table>
<tr><th>Symbol</th><th>Liczba</th></tr>
<c:forEach items="${actionBean.rodzajeBledowWalidacji().entrySet()}" var="r"><tr><td><c:out value="${r.element}"/></td><td>${r.count}</td></tr></c:forEach>
</table>
<stripes:form beanclass="pl.ixranix.pomost.action.zbiorycentralne.v20200306.WalidacjaZbioruActionBean">
<stripes:hidden name="sciezka"/>
<p><stripes:label for="pracownik">Błędy pracownika</stripes:label> <stripes:select name="pracownik" id="pracownik"><stripes:option value="">-- wszyscy --</stripes:option>
<c:forEach items="${actionBean.pracownicy()}" var="p"><c:if test="${p.present}"><stripes:option value="${p.get().idPracownika}"><c:out value="${p.get().nazwiskoImie}"/></stripes:option></c:if></c:forEach>
</stripes:select> <stripes:submit name="pobierzCsv" value="Pobierz CSV"/></p>
</stripes:form>
<h3>Błędy według pracowników</h3>
<c:forEach items="${actionBean.bledyWalidacjiWgPracownikow()}" var="e">
<h4><c:choose><c:when test="${e.key.present}"><c:out value="${e.key.get().nazwiskoImie}"/></c:when><c:otherwise>Pracownik nieznany</c:otherwise></c:choose></h4>
<table>
<tr><th>Osoba</th><th>Decyzja</th><th>Świadczenie</th><th>Wniosek</th><th>Wywiad</th><th>Symbol</th><th>Opis</th></tr>
<c:forEach items="${e.value}" var="b">
<tr><td><c:out value="${b.bazaOsoba.nazwiskoImie}"/></td>
<td><c:out value="${empty b.bazaDecyzja ? b.zbiorDecyzjaOdmowna.numer : b.bazaDecyzja.urzNr}"/></td>
<td><c:out value="${empty b.bazaSwiadczenie ? b.zbiorSwiadczenie.numer : b.bazaSwiadczenie.idSwiadczenia}"/></td>
<td><c:out value="${empty b.bazaWniosek ? b.zbiorWniosek.numer : b.bazaWniosek.nrWniosku}"/></td>
<td><c:out value="${empty b.bazaWywiad ? b.zbiorSytuacjaRodziny.idSytuacjiRodziny : b.bazaWywiad.numer}"/></td>
<td><c:out value="${b.fieldError.code}"/></td><td><c:out value="${b.fieldError.defaultMessage}"/></td></tr>
</c:forEach>
</table>
</c:forEach>
</c:when>
</c:choose>
</stripes:layout-component>
</stripes:layout-render>
