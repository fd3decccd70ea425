<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Dekretacja automatyczna - wynik">
<stripes:layout-component name="tresc">
<p>Przydzielono informacji: ${fn:length(zmienionePozycje)} z ${fn:length(pozycje)}.</p>
<c:if test="${not empty pozycje}">
<table>
<tr><th>Nazwisko i imię</th><th>PESEL</th><th>Numer decyzji</th><th>Decyzja w systemie</th><th>Status obsługi</th><th>Status dekretacji</th><th>Obsługujący</th><th>Uwagi</th><th>Przydzielono teraz</th></tr>
<c:forEach items="${pozycje}" var="p">
<tr><%@ include file="/jsp/empatia/ug/raporty/pozycje.jspf" %><td>${zmienionePozycje.contains(p) ? 'tak' : ''}</td></tr>
</c:forEach>
</table>
</c:if>
<p><stripes:link beanclass="pl.ixranix.pomost.empatia.action.ug.raporty.ListaRaportowAction">Lista raportów</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
