<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Panel rodziny">
<stripes:layout-component name="tresc">
<c:set var="r" value="${actionBean.rodzina}"/>
<p>Rodzina <c:out value="${r.nazwaRodziny}"/> <c:out value="${r.numerRodziny}"/>, <c:out value="${r.kodPocztowy} ${r.miejscowosc} ${r.ulica} ${r.nrDomu}"/><c:if test="${not empty r.nrLokalu}">/<c:out value="${r.nrLokalu}"/></c:if></p>
<stripes:form beanclass="pl.ixranix.pomost.action.rodzina.PanelRodzinyActionBean">
<stripes:hidden name="rodzina" value="${r.idRodziny}"/>
<p><stripes:label for="stanNaDzien">Skład na dzień</stripes:label> <stripes:text name="stanNaDzien" id="stanNaDzien" size="10"/> <stripes:submit name="listaOsob" value="Pokaż"/></p>
</stripes:form>
<table>
<tr><th>Nazwisko i imię</th><th>PESEL</th><th>Typ</th><th>Rola w rodzinie</th><th>Pokrewieństwo</th><th>Przynależność od</th><th>do</th><th></th></tr>
<c:forEach items="${actionBean.osobyWRodzinie}" var="osr">
<tr><td><html:link action="/klient?reqCode=showKlient" paramId="idKlienta" paramName="osr" paramProperty="osoba.idOsoby"><c:out value="${osr.osoba.nazwiskoImie}"/></html:link></td>
<td><c:out value="${osr.osoba.pesel}"/></td><td><c:out value="${osr.typOsoby.opis}"/></td><td><c:out value="${osr.rolaWRodzinie}"/></td><td><c:out value="${osr.pokrewienstwo.label}"/></td>
<td><fmt:formatDate value="${osr.przynaleznoscOd}" pattern="yyyy-MM-dd"/></td><td><fmt:formatDate value="${osr.przynaleznoscDo}" pattern="yyyy-MM-dd"/></td>
<td><stripes:link beanclass="pl.ixranix.pomost.action.rodzina.WszystkiePrzynaleznosciOsobyActionBean" event="formularz"><stripes:param name="osoba" value="${osr.osoba.idOsoby}"/><stripes:param name="rodzinaZKtorejWywolanoFunkcje" value="${r.idRodziny}"/>Przynależności do rodzin</stripes:link></td></tr>
</c:forEach>
</table>
<c:if test="${empty actionBean.osobyWRodzinie}"><p>Rodzina nie ma osób na ten dzień.</p></c:if>
</stripes:layout-component>
</stripes:layout-render>
