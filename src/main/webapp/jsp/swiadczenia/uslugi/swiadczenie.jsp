<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Usługa">
<stripes:layout-component name="tresc">
<c:set var="s" value="${actionBean.swiadczenie}"/>
<%@ include file="/jsp/swiadczenia/dane.jspf" %>
<h3>Zakres usług i plany realizacji</h3>
<p>Zakres: <c:forEach items="${s.usluga.zakres}" var="z"><c:out value="${z}"/> </c:forEach></p>
<p>Czynności: <c:forEach items="${s.rozszerzenie.czynnosci}" var="c"><c:out value="${c.opis}"/>; </c:forEach></p>
<table>
<tr><th>Liczba</th><th>Co</th><th>Dni tygodnia</th><th>Święta</th><th>Od</th><th>Do</th><th>Wartość</th><th>Cena</th></tr>
<c:forEach items="${s.realizacja.plany}" var="p">
<tr><td>${p.czestotliwosc.liczba}</td><td><c:out value="${p.czestotliwosc.interwal}"/></td><td><c:out value="${p.maska.dniTygodnia}"/></td><td><c:out value="${p.maska.swieto}"/></td>
<td><c:out value="${p.okres.dataOd}"/></td><td><c:out value="${p.okres.dataDo}"/></td><td>${p.wartosc}</td><td><c:out value="${p.cena.nazwa}"/></td></tr>
</c:forEach>
</table>
<p><stripes:link beanclass="pl.ixranix.pomost.action.swiadczenia.uslugi.SwiadczenieActionBean" event="edytuj"><stripes:param name="swiadczenie" value="${s.idSwiadczenia}"/>Edytuj</stripes:link>
| <stripes:link beanclass="pl.ixranix.pomost.action.swiadczenia.uslugi.ZmianaSwiadczeniaActionBean" event="zmien"><stripes:param name="swiadczenie.swiadczenie" value="${s.idSwiadczenia}"/><stripes:param name="swiadczenie.decyzjaByIdDecyzji" value="${s.decyzjaByIdDecyzji.idDecyzji}"/><stripes:param name="zmianaOd" value="${s.okres.dataOd}"/>Zmień usługę</stripes:link>
| <stripes:link beanclass="pl.ixranix.pomost.action.swiadczenia.uslugi.SwiadczenieActionBean" event="usun"><stripes:param name="swiadczenie" value="${s.idSwiadczenia}"/>Usuń</stripes:link>
<c:if test="${not empty s.decyzjaByIdDecyzji}">| <stripes:link beanclass="pl.ixranix.pomost.action.decyzje.DecyzjaDispatchActionBean" event="pokaz"><stripes:param name="decyzja" value="${s.decyzjaByIdDecyzji.idDecyzji}"/>Decyzja</stripes:link></c:if></p>
<stripes:form beanclass="pl.ixranix.pomost.action.swiadczenia.uslugi.EOpiekaActionBean">
<input type="hidden" name="swiadczenie" value="${s.idSwiadczenia}"/><input type="hidden" name="decyzja" value="${s.decyzjaByIdDecyzji.idDecyzji}"/>
<p>e-Opieka: <stripes:submit name="wyslij" value="Wyślij zlecenia"/> | <stripes:label for="dataUchylenia">uchyl zlecenia z dniem</stripes:label>
<stripes:text name="dataUchylenia" id="dataUchylenia" size="10"/> <stripes:submit name="uchyl" value="Uchyl"/></p>
</stripes:form>
</stripes:layout-component>
</stripes:layout-render>
