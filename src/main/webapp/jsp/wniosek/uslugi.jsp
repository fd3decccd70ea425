<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Usługi rejestrów dla osób z wniosku">
<stripes:layout-component name="tresc">
<c:set var="bean" value="pl.ixranix.pomost.action.wnioski.UslugiZWnioskuActionBean"/>
<c:set var="w" value="${actionBean.wniosek}"/>
<c:if test="${not empty param.komunikat}"><p><c:out value="${param.komunikat}"/></p></c:if>
<p>Wniosek nr <c:out value="${w.nrWniosku}"/> (<c:out value="${w.typ.opis}"/>) z <fmt:formatDate value="${w.data}" pattern="yyyy-MM-dd"/>
| <stripes:link beanclass="${bean}" event="uslugi"><stripes:param name="wniosek" value="${w.idWniosku}"/><stripes:param name="wyswietlWszystkieOslugiwane" value="${not actionBean.wyswietlWszystkieOslugiwane}"/>${actionBean.wyswietlWszystkieOslugiwane ? 'Pokaż usługi dla typu wniosku' : 'Pokaż wszystkie usługi'}</stripes:link>
| <stripes:link beanclass="pl.ixranix.pomost.action.wnioski.WniosekDispatchActionBean" event="pokaz"><stripes:param name="wniosek" value="${w.idWniosku}"/>Wniosek</stripes:link></p>
<c:set var="orzeczenia" value="${actionBean.mapaOrzeczen()}"/>
<table>
<tr><th>Osoba</th><th>Orzeczenie na dzień wniosku</th>
<c:forEach items="${actionBean.uslugiDoSprawdzenia()}" var="u"><th><c:out value="${u}"/></th></c:forEach><th></th></tr>
<c:forEach items="${actionBean.tabela.rowKeySet()}" var="o">
<tr><td><c:out value="${o.nazwiskoImie}"/> <c:out value="${o.pesel}"/></td><td><c:out value="${orzeczenia[o].numer}"/></td>
<c:forEach items="${actionBean.uslugiDoSprawdzenia()}" var="u">
<c:set var="ow" value="${actionBean.tabela.get(o, u)}"/>
<td><c:choose>
<c:when test="${empty ow or not ow.present}">nie wywołano</c:when>
<c:otherwise><c:set var="wy" value="${ow.get()}"/>
<c:out value="${wy.tresc.czas}"/>:
<c:choose><c:when test="${not empty wy.wyjatek}">błąd <c:out value="${wy.wyjatek.jvmMessage}"/>
<c:set var="ok" value="${actionBean.tabelaOstatnichZPowodzeniem.get(o, u)}"/><c:if test="${not empty ok and ok.present}"> (ostatnio z powodzeniem <c:out value="${ok.get().tresc.czas}"/>)</c:if></c:when>
<c:when test="${empty wy.odpowiedz}">bez odpowiedzi</c:when>
<c:otherwise>odpowiedź <c:out value="${wy.odpowiedz.czas}"/>
<c:if test="${u eq 'ObslugaBeneficjentaSerwis_udostepnijDaneOsobywCBB'}"><c:catch var="blad"><c:set var="cbb" value="${actionBean.odpCBB(wy)}"/>
<c:if test="${not empty cbb}"><br>Inne jednostki: <c:forEach items="${actionBean.wyroznikiSDBezNaszego(cbb)}" var="k"><c:out value="${k} ${actionBean.keso()[k]}"/>; </c:forEach></c:if></c:catch>
<c:if test="${not empty blad}"><br>Nie można odczytać odpowiedzi: <c:out value="${blad.message}"/></c:if></c:if>
</c:otherwise></c:choose>
</c:otherwise></c:choose></td>
</c:forEach>
<td><stripes:link beanclass="${bean}" event="wywolajPeselPoDanych"><stripes:param name="wniosek" value="${w.idWniosku}"/><stripes:param name="osoba" value="${o.idOsoby}"/><stripes:param name="wyswietlWszystkieOslugiwane" value="${actionBean.wyswietlWszystkieOslugiwane}"/>PESEL wg danych osoby</stripes:link></td></tr>
</c:forEach>
</table>
<stripes:form beanclass="${bean}">
<stripes:hidden name="wniosek" value="${w.idWniosku}"/>
<stripes:hidden name="wyswietlWszystkieOslugiwane"/>
<p><stripes:label for="usluga">Usługa</stripes:label> <stripes:select name="usluga" id="usluga"><stripes:options-collection collection="${actionBean.uslugiDoSprawdzenia()}"/></stripes:select>
<stripes:submit name="wywolajZbiorczo" value="Wywołaj dla wszystkich osób"/></p>
<p><stripes:submit name="wywolajCBBZbiorczo" value="CBB"/> <stripes:submit name="wywolajACZbiorczo" value="AC Rynek Pracy"/>
<stripes:submit name="wywolajEksmoonZbiorczo" value="EKSMOoN"/> <stripes:submit name="wywolajPeselZbiorczo" value="PESEL"/> <stripes:submit name="wywolajSgZbiorczo" value="Straż Graniczna"/></p>
</stripes:form>
</stripes:layout-component>
</stripes:layout-render>
