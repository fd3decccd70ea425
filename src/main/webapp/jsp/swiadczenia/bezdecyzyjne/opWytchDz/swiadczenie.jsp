<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Opieka wytchnieniowa - pobyt dzienny">
<stripes:layout-component name="tresc">
<c:set var="s" value="${actionBean.swiadczenie}"/>
<%@ include file="/jsp/swiadczenia/dane.jspf" %>
<p>Godziny wykorzystane w innych świadczeniach: ${actionBean.wykorzystaneGodzinyWInnychSwiadczeniach()}, limit: ${actionBean.maksymalnieGodzinDoWykorzystania()}</p>
<h3>Tygodniowy plan pobytu</h3>
<table>
<tr><th>Dzień</th><th>Godzin dziennie</th><th>Stawka za godzinę</th></tr>
<c:forEach items="${s.realizacja.plany}" var="p">
<tr><td><c:forEach items="${p.maska.dniTygodnia}" var="d"><c:out value="${actionBean.dzienTygodnia(d)}"/></c:forEach></td><td>${p.czestotliwosc.liczba}</td><td>${p.wartosc}</td></tr>
</c:forEach>
</table>
<p><stripes:link beanclass="pl.ixranix.pomost.action.swiadczenia.bezdecyzyjne.OpiekaWytchnieniowaPobytDzActionBean" event="formularz"><stripes:param name="swiadczenie" value="${s.idSwiadczenia}"/>Edytuj</stripes:link>
| <stripes:link beanclass="pl.ixranix.pomost.action.decyzje.EdycjaWzorcaDecyzjiActionBean" event="edytuj"><stripes:param name="decyzja" value="${actionBean.decyzja.idDecyzji}"/>Wzorzec przyznania</stripes:link>
<c:if test="${not empty actionBean.osoba}">| <stripes:link beanclass="pl.ixranix.pomost.action.swiadczenia.bezdecyzyjne.ListaSwiadczenBezdecyzyjnychActionBean" event="lista"><stripes:param name="osoba" value="${actionBean.osoba.idOsoby}"/>Świadczenia bez decyzji</stripes:link></c:if></p>
</stripes:layout-component>
</stripes:layout-render>
