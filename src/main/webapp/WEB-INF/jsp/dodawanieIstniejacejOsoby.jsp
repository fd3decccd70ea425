<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Dodanie do rodziny osoby już zapisanej</h2>
<%@ include file="/WEB-INF/jsp/klient_wspolne.jspf" %>
<c:if test="${not empty sessionScope.rodzinaSesja}"><p>Rodzina: <c:out value="${sessionScope.rodzinaSesja.nazwaRodziny}"/></p></c:if>
<c:set var="dif" value="${requestScope.dodawanieIstniejacejForm}"/>
<c:if test="${dif.status == 'checkFailed'}"><p>Tej osoby nie można dodać do rodziny: nie ma takiej osoby, nie wybrano rodziny albo osoba już do niej należy.</p></c:if>
<html:form action="/czlonkowieRodziny">
<c:choose>
<c:when test="${dif.status == 'check'}">
<html:hidden property="reqCode" value="saveDodawanieIstniejacejOsoby"/>
<html:hidden property="idPrzyjetego"/>
<p>Osoba: <c:out value="${dif.klient.nazwisko} ${dif.klient.imie} ${dif.klient.pesel}"/></p>
<p>Typ osoby w rodzinie <html:select property="typPrzyjetego"><html:option value="0">członek rodziny</html:option><html:option value="1">klient</html:option>
<html:option value="2">wnioskodawca</html:option><html:option value="3">odbiorca</html:option><html:option value="4">opiekun prawny</html:option><html:option value="5">dziecko biologiczne</html:option></html:select></p>
<p><html:submit value="Dodaj do rodziny"/></p>
</c:when>
<c:otherwise>
<html:hidden property="reqCode" value="checkDodawanieIstniejacejOsoby"/>
<p>Id osoby <html:text property="idPrzyjetego" size="8"/> <html:submit value="Sprawdź"/></p>
</c:otherwise>
</c:choose>
</html:form>
<p><html:link action="/listaKlientow?reqCode=listaKlientow">Wyszukaj osobę na liście klientów</html:link></p>
