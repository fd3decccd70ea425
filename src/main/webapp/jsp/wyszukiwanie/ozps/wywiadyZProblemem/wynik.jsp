<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Wywiady z problemem - wynik">
<stripes:layout-component name="tresc">
<c:set var="pod" value="${actionBean.podsumowanie}"/>
<p>Okres <c:out value="${actionBean.parametry.dataOd} - ${actionBean.parametry.dataDo}"/>; wywiadów: ${fn:length(pod.wywiady)}, rodzin: ${fn:length(pod.rodziny)}, osób: ${fn:length(pod.osoby)},
pozycji list wypłat: ${fn:length(pod.pozycje)}, suma wypłat: ${pod.sumaWyplat}</p>
<table>
<tr><th>Wywiad</th><th>Osoba</th><th>Świadczenie</th><th>Suma wypłat</th></tr>
<c:forEach items="${actionBean.wiersze}" var="w">
<tr><td><c:out value="${w.wywiad.numer}"/> <fmt:formatDate value="${w.wywiad.dataWywiadu}" pattern="dd.MM.yyyy"/></td><td><c:out value="${w.osoba.nazwisko} ${w.osoba.imie}"/></td>
<td><c:out value="${w.pozycja.harmonogram.swiadczenie.kodSwiadczenia}"/></td><td>${w.sumaWyplat}</td></tr>
</c:forEach>
</table>
<c:set var="bezListy" value="tak"/><%@ include file="/jsp/wyszukiwanie/ozps/wynik.jspf" %>
<p><stripes:link beanclass="pl.ixranix.pomost.action.wyszukiwanie.ozps.WywiadyZProblememActionBean" event="formularz">Nowe wyszukiwanie</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
