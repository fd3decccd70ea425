<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Opieka wytchnieniowa - pobyt dzienny">
<stripes:layout-component name="tresc">
<c:set var="s" value="${actionBean.swiadczenie}"/><c:set var="dec" value="${actionBean.decyzja}"/>
<p>Osoba: <c:out value="${actionBean.osoba.imie} ${actionBean.osoba.nazwisko}"/>; godziny wykorzystane w innych świadczeniach: ${actionBean.wykorzystaneGodzinyWInnychSwiadczeniach()}, limit: ${actionBean.maksymalnieGodzinDoWykorzystania()}</p>
<c:if test="${not empty s.idSwiadczenia and actionBean.pelnaEdycjaZablokowana()}"><p>Świadczenie ma zrealizowane wypłaty.</p></c:if>
<stripes:form beanclass="pl.ixranix.pomost.action.swiadczenia.bezdecyzyjne.OpiekaWytchnieniowaPobytDzActionBean">
<stripes:hidden name="osoba"/><stripes:hidden name="swiadczenie.opiekaWytchnieniowa.edycja"/>
<c:set var="rodzinaOdbiorcow" value="${actionBean.osoba.rodzina}"/><%@ include file="/jsp/swiadczenia/bezdecyzyjne/wspolne.jspf" %>
<table>
<tr><th>Kwota własna / dofinansowanie</th><td><stripes:text name="swiadczenie.kwota"/> / <stripes:text name="swiadczenie.kwota2"/></td></tr>
<c:if test="${empty s.idSwiadczenia}"><tr><th>Szablon wydruku</th><td><stripes:select name="decyzja.szablonWydruku"><stripes:option value=""/><stripes:options-collection collection="${actionBean.szablonyWydruku()}" value="id" label="nazwa"/></stripes:select></td></tr></c:if>
</table>
<h3>Tygodniowy plan pobytu</h3>
<table>
<tr><th>Dzień</th><th>Godzin dziennie</th><th>Stawka za godzinę</th></tr>
<c:forEach items="${s.realizacja.plany}" var="p" varStatus="i"><c:set var="pp" value="swiadczenie.realizacja.plany[${i.index}]"/>
<tr><td><stripes:hidden name="${pp}.id"/><stripes:hidden name="${pp}.maska.dniTygodnia"/><c:forEach items="${p.maska.dniTygodnia}" var="d"><c:out value="${actionBean.dzienTygodnia(d)}"/></c:forEach>
<stripes:hidden name="${pp}.czestotliwosc.interwal"/></td>
<td><stripes:text name="${pp}.czestotliwosc.liczba" size="4"/></td><td><stripes:text name="${pp}.wartosc" size="8"/></td></tr>
</c:forEach>
</table>
<p><stripes:submit name="zapisz" value="Zapisz"/></p>
</stripes:form>
<c:if test="${not empty s.idSwiadczenia}"><p><stripes:link beanclass="pl.ixranix.pomost.action.swiadczenia.bezdecyzyjne.OpiekaWytchnieniowaPobytDzActionBean" event="pokaz"><stripes:param name="swiadczenie" value="${s.idSwiadczenia}"/>Powrót do świadczenia</stripes:link></p></c:if>
</stripes:layout-component>
</stripes:layout-render>
