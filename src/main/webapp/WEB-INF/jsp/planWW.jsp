<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Plan wpłat i wypłat porozumienia</h2>
<c:set var="zbiorczy" value="${requestScope['org.apache.struts.action.mapping.instance'].path eq '/planZbiorczy'}"/>
<c:set var="f" value="${zbiorczy ? porozumienieZbiorczeForm : porozumienieForm}"/>
<c:set var="p" value="${f.porozumienie}"/>
<p>Dziecko: <c:out value="${p.osoba.imie} ${p.osoba.nazwisko}"/>, porozumienie nr <c:out value="${p.nrUrzedowy}"/>,
 od <c:out value="${p.dataOd}"/> do <c:out value="${p.dataDo}"/>, kwota <c:out value="${p.kwota}"/></p>
<c:choose>
<c:when test="${not zbiorczy and not empty f.planWyplat}">
<html:form action="/savePlan">
<html:hidden property="reqCode" value="zapiszPlan"/>
<input type="hidden" name="idPorozumienia" value="<c:out value="${p.idPorozumienia}"/>">
<table border="1">
<tr><th>Lp.</th><th>Za dzień</th><th>Kwota</th><th>Wpłata/wypłata</th><th>Data realizacji</th><th></th></tr>
<c:forEach var="w" items="${f.planWyplat}">
<tr><td><c:out value="${w.key}"/></td>
<td><html:text property="planWyplatValue(${w.key}).dataZa"/></td>
<td><html:text property="planWyplatValue(${w.key}).kwota"/></td>
<td><c:out value="${w.value.wplataCzyWyplata == 1 ? 'wypłata' : 'wpłata'}"/></td>
<td><c:if test="${not empty w.value.dataRealizacji}"><html:text property="planWyplatValue(${w.key}).dataRealizacji"/></c:if></td>
<td><a href="<c:url value="/savePlan.do?reqCode=zrealizujWplateWyplate"><c:param name="idPozycji" value="${w.key}"/><c:param name="idPorozumienia" value="${p.idPorozumienia}"/></c:url>">Zrealizuj</a>
 <a href="<c:url value="/savePlan.do?reqCode=usunPozycjePlanu"><c:param name="idPozycji" value="${w.value.idPozycji}"/></c:url>">Usuń</a></td></tr>
</c:forEach>
</table>
<p><html:submit value="Zapisz plan"/></p>
</html:form>
</c:when>
<c:otherwise>
<table border="1">
<tr><th>Za dzień</th><th>Kwota</th><th>Wpłata/wypłata</th><th>Data realizacji</th></tr>
<c:forEach var="w" items="${p.planWyplatWplats}">
<tr><td><c:out value="${w.dataZa}"/></td><td><c:out value="${w.kwota}"/></td><td><c:out value="${w.wplataCzyWyplata == 1 ? 'wypłata' : 'wpłata'}"/></td><td><c:out value="${w.dataRealizacji}"/></td></tr>
</c:forEach>
</table>
</c:otherwise>
</c:choose>
<c:if test="${not empty p.idPorozumienia}">
<p><a href="<c:url value="/generujPlan.do?reqCode=generujPlan"><c:param name="idPorozumienia" value="${p.idPorozumienia}"/></c:url>">Generuj plan od nowa</a>
 | <a href="<c:url value="/savePlan.do?reqCode=przedluzPlan"><c:param name="idPorozumienia" value="${p.idPorozumienia}"/></c:url>">Przedłuż plan</a>
 | <a href="<c:url value="/porozumienie.do?reqCode=prepareEditPlan"><c:param name="idPorozumienia" value="${p.idPorozumienia}"/></c:url>">Edycja planu</a>
 | <a href="<c:url value="/porozumienie.do?reqCode=lista"><c:param name="idKlienta" value="${p.osoba.idOsoby}"/></c:url>">Lista porozumień dziecka</a></p>
</c:if>
<p><html:link page="/planZbiorczy.do?reqCode=showPlan">Plan zbiorczy</html:link></p>
