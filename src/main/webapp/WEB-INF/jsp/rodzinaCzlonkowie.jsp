<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Rodzina nowego klienta</h2>
<c:set var="k" value="${sessionScope.klient}"/>
<c:set var="r" value="${sessionScope.rodzina}"/>
<p>Klient: <c:out value="${k.nazwisko} ${k.imie}"/> <c:out value="${k.pesel}"/></p>
<p>Rodzina: <c:out value="${r.nazwaRodziny}"/>, <c:out value="${r.kodPocztowy} ${r.miejscowosc} ${r.ulica} ${r.nrDomu}"/><c:if test="${not empty r.nrLokalu}">/<c:out value="${r.nrLokalu}"/></c:if></p>
<c:if test="${not empty requestScope.rodziny}">
<p>Rodziny o podobnym nazwisku:</p>
<table><tr><th>Rodzina</th><th>Adres</th></tr>
<c:forEach var="rr" items="${requestScope.rodziny}"><c:if test="${not empty rr}"><tr><td><a href="<c:url value="/prepareAddEditRodzina.do?reqCode=prepareAddEdit&bylaRodzina=true&idRodziny=${rr.idRodziny}"/>"><c:out value="${rr.nazwaRodziny}"/></a></td>
<td><c:out value="${rr.miejscowosc} ${rr.ulica} ${rr.nrDomu}"/></td></tr></c:if></c:forEach></table>
</c:if>
<html:form action="/prepareAddEditRodzina">
<html:hidden property="reqCode" value="saveCzlonkowie"/>
<p>Klient: pokrewieństwo (kod) <html:text property="kodPokrewienstwa[0]" size="4"/> rola w rodzinie (kod) <html:text property="rolaRodzinie[0]" size="4"/>
 rodzaj beneficjenta (kod) <html:text property="rodzajBeneficjenta[0]" size="4"/></p>
<p>Poziom rodziny <html:select property="czyPcpr" value="${sessionScope.grupa.zastepcza}"><%@ include file="/WEB-INF/jsp/klient_poziomy.jspf" %></html:select> Rodzina zastępcza <html:checkbox property="czyZastepcza" value="1"/>
 rodzaj rodziny zastępczej (kod) <html:text property="kodRodzajuRodzinyZastepczej" size="4"/></p>
<p>Członkowie rodziny:</p>
<table>
<tr><th>Lp.</th><th>Imię</th><th>Nazwisko</th><th>PESEL</th><th>Data urodzenia</th><th>Płeć</th><th>Stan cywilny (kod)</th><th>Pokrewieństwo (kod)</th><th>Rola (kod)</th></tr>
<c:forEach var="i" begin="1" end="9">
<tr><td>${i}</td><td><html:text property="imie[${i}]"/></td><td><html:text property="nazwisko[${i}]"/></td><td><html:text property="pesel[${i}]" size="11"/></td>
<td><html:text property="dataUr[${i}]" size="10"/></td><td><html:select property="plec[${i}]"><html:option value="1">M</html:option><html:option value="2">K</html:option></html:select></td>
<td><html:text property="cywilny[${i}]" size="4"/></td><td><html:text property="kodPokrewienstwa[${i}]" size="4"/></td><td><html:text property="rolaRodzinie[${i}]" size="4"/></td></tr>
</c:forEach>
</table>
<p><html:submit value="Zapisz klienta i rodzinę"/></p>
</html:form>
