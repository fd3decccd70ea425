<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Plan pomocy z wywiadu">
<stripes:layout-component name="tresc">
<c:set var="bean" value="pl.ixranix.pomost.action.wnioski.WniosekPlanPomocyWywiadActionBean"/>
<p>Wniosek nr <c:out value="${actionBean.wniosek.nrWniosku}"/>, osoba <c:out value="${actionBean.osoba.nazwiskoImie}"/></p>
<stripes:form beanclass="${bean}">
<stripes:hidden name="wniosek" value="${actionBean.wniosek.idWniosku}"/>
<stripes:hidden name="osoba" value="${actionBean.osoba.idOsoby}"/>
<p><stripes:label for="wywiad">Wywiad</stripes:label> <stripes:select name="wywiad" id="wywiad"><stripes:option value=""/>
<c:forEach items="${actionBean.listaWywiadow()}" var="wy"><stripes:option value="${wy.idWywiadu}"><c:out value="${wy.numer}"/> z <fmt:formatDate value="${wy.dataWywiadu}" pattern="yyyy-MM-dd"/></stripes:option></c:forEach>
</stripes:select> <stripes:submit name="formularz" value="Wczytaj plan pomocy"/></p>
<c:if test="${not empty actionBean.wywiad and empty actionBean.pomoc}"><p>Plan pomocy wywiadu nie zawiera usług do przeniesienia na wniosek.</p></c:if>
<c:forEach items="${actionBean.pomoc}" var="s" varStatus="i">
<c:set var="p" value="pomoc[${i.index}]"/>
<h3><stripes:checkbox name="pomocDoImportu" value="${i.index}"/> <c:out value="${s.kody.kodUstawowy.opis}${s.kody.kodSpozaUstawy.opis}"/></h3>
<stripes:hidden name="${p}.kody.kodUstawowy"/><stripes:hidden name="${p}.kody.kodSpozaUstawy"/>
<table>
<tr><th>Okres od</th><td><stripes:text name="${p}.okres.dataOd"/></td><th>do</th><td><stripes:text name="${p}.okres.dataDo"/></td></tr>
<tr><th>Odpłatność</th><td><stripes:select name="${p}.odplatnosc.wartosc"><stripes:option value=""/><stripes:options-enumeration enum="pl.ixranix.pomost.orm.swiadczenia.odplatnosc.TabelaOdplatnosci$Wartosc"/></stripes:select></td><th>stawka</th><td><stripes:text name="${p}.odplatnosc.stawkaWartosc"/></td></tr>
</table>
<table>
<tr><th>Źródło finansowania</th><th>Kwota</th></tr>
<c:forEach items="${actionBean.zrodlaFinansowania()}" var="z">
<tr><td><c:out value="${z.opis}"/></td><td><stripes:text name="${p}.finansowanie[${z}]"/></td></tr>
</c:forEach>
</table>
<p>Czynności: <stripes:select name="${p}.rozszerzenie.czynnosci" multiple="multiple">
<c:forEach items="${actionBean.pozycjeCzynnosci()}" var="cz"><c:set var="wc" value="${actionBean.wartoscCzynnosci(cz)}"/>
<c:if test="${not empty wc}"><stripes:option value="${wc.id}"><c:out value="${cz.kod} ${wc.opis}"/></stripes:option></c:if></c:forEach>
</stripes:select></p>
<table>
<tr><th>Plan realizacji</th><th>Liczba</th><th>Na</th><th>Od</th><th>Do</th><th>Dni tygodnia</th><th>W święta</th></tr>
<c:forEach items="${s.realizacja.plany}" varStatus="j">
<c:set var="pl" value="${p}.realizacja.plany[${j.index}]"/>
<tr><td>${j.index + 1}</td><td><stripes:text name="${pl}.czestotliwosc.liczba"/></td>
<td><stripes:select name="${pl}.czestotliwosc.interwal"><stripes:options-enumeration enum="pl.ixranix.pomost.orm.swiadczenia.realizacje.PlanRealizacji$Czestotliwosc$Interwal"/></stripes:select></td>
<td><stripes:text name="${pl}.okres.dataOd"/></td><td><stripes:text name="${pl}.okres.dataDo"/></td>
<td><c:forEach items="MONDAY,TUESDAY,WEDNESDAY,THURSDAY,FRIDAY,SATURDAY,SUNDAY" var="d" varStatus="k"><stripes:checkbox name="${pl}.maska.dniTygodnia" value="${d}"/>${fn:substring('PnWtŚrCzPtSoNd', k.index * 2, k.index * 2 + 2)} </c:forEach></td>
<td><stripes:checkbox name="${pl}.maska.swieto"/></td></tr>
</c:forEach>
</table>
</c:forEach>
<p><c:if test="${not empty actionBean.pomoc}"><stripes:submit name="importuj" value="Dodaj zaznaczone usługi do wniosku"/></c:if>
<stripes:link beanclass="pl.ixranix.pomost.action.wnioski.WniosekDispatchActionBean" event="pokaz"><stripes:param name="wniosek" value="${actionBean.wniosek.idWniosku}"/>Powrót do wniosku</stripes:link></p>
</stripes:form>
</stripes:layout-component>
</stripes:layout-render>
