<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Wywiady przesłane z systemu OTM">
<stripes:layout-component name="tresc">
<c:set var="bean" value="pl.ixranix.pomost.action.wywiady.otm.WywiadOtmActionBean"/>
<c:set var="klient" value="${actionBean.klient.idOsoby}"/>
<p>Rodzina <c:out value="${actionBean.rodzina.nazwaRodziny}"/>, klient <c:out value="${actionBean.klient.nazwiskoImie}"/></p>
<h3>Wywiady</h3>
<table>
<tr><th>Numer</th><th>Data wywiadu</th><th>Pracownik</th><th>Suma kontrolna</th><th></th></tr>
<c:forEach items="${actionBean.wywiadyOtm}" var="w">
<tr><td><c:out value="${w.numer}"/></td><td><c:out value="${w.dataWywiaduStr}"/></td><td><c:out value="${w.pracownik.nazwisko} ${w.pracownik.imie}"/></td><td><c:out value="${w.sumaKontrolna}"/></td>
<td><stripes:link beanclass="${bean}" event="drukuj"><stripes:param name="wywiad" value="${w.idWywiadu}"/>Drukuj</stripes:link>
 <stripes:link beanclass="${bean}" event="drukujAutoryzacje"><stripes:param name="wywiad" value="${w.idWywiadu}"/>Autoryzacja</stripes:link>
 <stripes:link beanclass="${bean}" event="edytuj"><stripes:param name="wywiad" value="${w.idWywiadu}"/>Edytuj</stripes:link>
 <stripes:link beanclass="${bean}" event="udostepnijPonownie"><stripes:param name="wywiad" value="${w.idWywiadu}"/>Udostępnij ponownie</stripes:link>
 <stripes:link beanclass="${bean}" event="udostepnijPonownieWszystkim"><stripes:param name="wywiad" value="${w.idWywiadu}"/>Udostępnij ponownie wszystkim</stripes:link>
 <stripes:link beanclass="${bean}" event="utworz"><stripes:param name="klient" value="${klient}"/><stripes:param name="wywiad" value="${w.idWywiadu}"/>Utwórz nowy na jego podstawie</stripes:link></td></tr>
</c:forEach>
<c:if test="${empty actionBean.wywiadyOtm}"><tr><td colspan="5">Brak wywiadów</td></tr></c:if>
</table>
<h3>Wywiady PCPR</h3>
<table>
<tr><th>Numer</th><th>Data wywiadu</th><th>Pracownik</th><th>Suma kontrolna</th><th></th></tr>
<c:forEach items="${actionBean.wywiadyPcprOtm}" var="w">
<tr><td><c:out value="${w.numer}"/></td><td><c:out value="${w.dataWywiaduStr}"/></td><td><c:out value="${w.pracownik.nazwisko} ${w.pracownik.imie}"/></td><td><c:out value="${w.sumaKontrolna}"/></td>
<td><stripes:link beanclass="${bean}" event="drukujPcpr"><stripes:param name="pcpr" value="${w.idWywiadu}"/>Drukuj</stripes:link>
 <stripes:link beanclass="${bean}" event="drukujAutoryzacjePcpr"><stripes:param name="pcpr" value="${w.idWywiadu}"/>Autoryzacja</stripes:link>
 <stripes:link beanclass="${bean}" event="edytujPcpr"><stripes:param name="pcpr" value="${w.idWywiadu}"/>Edytuj</stripes:link>
 <stripes:link beanclass="${bean}" event="udostepnijPonowniePcpr"><stripes:param name="pcpr" value="${w.idWywiadu}"/>Udostępnij ponownie</stripes:link>
 <stripes:link beanclass="${bean}" event="udostepnijPonownieWszystkimPcpr"><stripes:param name="pcpr" value="${w.idWywiadu}"/>Udostępnij ponownie wszystkim</stripes:link>
 <stripes:link beanclass="${bean}" event="utworzPcpr"><stripes:param name="klient" value="${klient}"/><stripes:param name="pcpr" value="${w.idWywiadu}"/>Utwórz nowy na jego podstawie</stripes:link></td></tr>
</c:forEach>
<c:if test="${empty actionBean.wywiadyPcprOtm}"><tr><td colspan="5">Brak wywiadów</td></tr></c:if>
</table>
</stripes:layout-component>
</stripes:layout-render>
