<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Świadczenie">
<stripes:layout-component name="tresc">
<c:set var="s" value="${actionBean.swiadczenie}"/>
<%@ include file="/jsp/swiadczenia/dane.jspf" %>
<h3>Stan wypłat</h3>
<table>
<tr><th>Stan</th><th>Wypłata</th></tr>
<c:forEach items="${actionBean.mapaRealizacjiHarmonogramu()}" var="e">
<tr><td><c:out value="${e.key.opis}"/></td><td><fmt:formatDate value="${e.value.dataZa}" pattern="MM.yyyy"/> ${e.value.kwota} / ${e.value.kwotaCentralna}</td></tr>
</c:forEach>
</table>
<p><stripes:link beanclass="pl.ixranix.pomost.action.swiadczenia.inne.SwiadczenieActionBean" event="edytuj"><stripes:param name="swiadczenie" value="${s.idSwiadczenia}"/>Edytuj</stripes:link>
| <stripes:link beanclass="pl.ixranix.pomost.action.swiadczenia.inne.ZmienSwiadczenieActionBean" event="formularz"><stripes:param name="stare" value="${s.idSwiadczenia}"/>Zmień świadczenie</stripes:link>
| <stripes:link beanclass="pl.ixranix.pomost.action.swiadczenia.inne.SwiadczenieActionBean" event="wygenerujPonownieHarmonogramy"><stripes:param name="swiadczenie" value="${s.idSwiadczenia}"/>Wygeneruj ponownie harmonogramy</stripes:link>
| <stripes:link beanclass="pl.ixranix.pomost.action.swiadczenia.inne.SwiadczenieActionBean" event="usun"><stripes:param name="swiadczenie" value="${s.idSwiadczenia}"/>Usuń</stripes:link>
<c:if test="${not empty s.decyzjaByIdDecyzji}">| <stripes:link beanclass="pl.ixranix.pomost.action.decyzje.DecyzjaDispatchActionBean" event="pokaz"><stripes:param name="decyzja" value="${s.decyzjaByIdDecyzji.idDecyzji}"/>Decyzja</stripes:link></c:if></p>
</stripes:layout-component>
</stripes:layout-render>
