<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Dekretacja ręczna - krok 2: zaznaczenie informacji">
<stripes:layout-component name="tresc">
<stripes:form beanclass="pl.ixranix.pomost.empatia.action.ug.raporty.DekretacjaRecznaAction">
<stripes:hidden name="raport.id" value="${actionBean.raport.id}"/>
<%@ include file="/jsp/empatia/ug/raporty/kryteria.jspf" %>
<p><stripes:submit name="krok2" value="Wybierz"/></p>
<c:choose>
<c:when test="${empty pozycje}"><p>Brak informacji spełniających kryteria.</p></c:when>
<c:otherwise>
<table>
<tr><th></th><th>Nazwisko i imię</th><th>PESEL</th><th>Numer decyzji</th><th>Decyzja w systemie</th><th>Status obsługi</th><th>Status dekretacji</th><th>Obsługujący</th><th>Uwagi</th></tr>
<c:forEach items="${pozycje}" var="p">
<tr><td><stripes:checkbox name="zaznaczonePozycje" value="${p.id}"/></td><%@ include file="/jsp/empatia/ug/raporty/pozycje.jspf" %></tr>
</c:forEach>
</table>
<p><stripes:submit name="krok3" value="Dalej"/></p>
</c:otherwise>
</c:choose>
</stripes:form>
<p><stripes:link beanclass="pl.ixranix.pomost.empatia.action.ug.raporty.DekretacjaRecznaAction" event="krok1"><stripes:param name="raport.id" value="${actionBean.raport.id}"/>Wróć do kroku 1</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
