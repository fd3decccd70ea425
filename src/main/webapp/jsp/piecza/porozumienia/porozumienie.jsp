<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Porozumienie z powiatem">
<stripes:layout-component name="tresc">
<c:set var="p" value="${actionBean.porozumieniePowiat}"/>
<table>
<tr><th>Numer</th><td><c:out value="${p.numer}"/></td></tr>
<tr><th>Data porozumienia</th><td><c:out value="${p.dataPorozumienia}"/></td></tr>
<tr><th>Powiat</th><td><c:out value="${p.powiat.nazwa}"/></td></tr>
<c:if test="${not empty p.decyzja}"><tr><th>Decyzja</th><td><c:out value="${p.decyzja.urzNr}"/></td></tr></c:if>
</table>
<c:if test="${not empty p.id}">
<p><stripes:link beanclass="pl.ixranix.piecza.action.porozumienia.PorozumieniePowiatActionBean" event="edytuj"><stripes:param name="porozumieniePowiat" value="${p.id}"/>Edytuj</stripes:link>
<stripes:link beanclass="pl.ixranix.piecza.action.porozumienia.PorozumieniePowiatActionBean" event="dodajSwiadczenie"><stripes:param name="porozumieniePowiat" value="${p.id}"/>Dodaj świadczenie</stripes:link>
<stripes:link beanclass="pl.ixranix.piecza.action.porozumienia.ListaPorozumienActionBean" event="lista"><stripes:param name="parametry.powiat" value="${p.powiat.idPodmiotu}"/>Porozumienia powiatu</stripes:link></p>
<stripes:form beanclass="pl.ixranix.piecza.action.porozumienia.PorozumieniePowiatActionBean"><input type="hidden" name="porozumieniePowiat" value="${p.id}"/><stripes:submit name="usun" value="Usuń porozumienie"/></stripes:form>
</c:if>
<h3>Świadczenia z porozumienia</h3>
<c:choose>
<c:when test="${empty p.swiadczenia}"><p>Brak świadczeń.</p></c:when>
<c:otherwise>
<table>
<tr><th>Beneficjent</th><th>Świadczenie</th><th></th></tr>
<c:forEach items="${p.swiadczenia}" var="s">
<tr><td><c:out value="${s.beneficjent.nazwiskoImie}"/></td><td><c:out value="${s.kod.zasilekBean.opisDoBox}" default="${s.kod}"/></td>
<td><stripes:link beanclass="pl.ixranix.piecza.action.porozumienia.PorozumieniePowiatActionBean" event="edytujSwiadczenie"><stripes:param name="porozumieniePowiat" value="${p.id}"/><stripes:param name="swiadczenie" value="${s.id}"/>Edytuj</stripes:link>
<stripes:link beanclass="pl.ixranix.piecza.action.porozumienia.PorozumieniePowiatActionBean" event="dodajOkresSwiadczenia"><stripes:param name="porozumieniePowiat" value="${p.id}"/><stripes:param name="swiadczenie" value="${s.id}"/>Dodaj okres świadczenia</stripes:link></td></tr>
<c:forEach items="${s.okresy}" var="o">
<tr><td></td><td>Okres <c:out value="${o.dataOd}"/> - <c:out value="${o.dataDo}"/>, kwota własna <c:out value="${o.kwotaWlasna}"/>, centralna <c:out value="${o.kwotaCentralna}"/>,
sposób <c:out value="${actionBean.mapaSposobowRealizacji()[o.kodSposobuWyplaty]}" default="${o.kodSposobuWyplaty}"/>, termin <c:out value="${actionBean.mapaTerminowRealizacji()[o.kodTerminuRealizacji]}" default="${o.kodTerminuRealizacji}"/>,
odbiorca <c:out value="${not empty o.odbiorcaOsoba ? o.odbiorcaOsoba.nazwiskoImie : o.odbiorcaPodmiot.nazwa}"/></td>
<td><stripes:link beanclass="pl.ixranix.piecza.action.porozumienia.PorozumieniePowiatActionBean" event="edytujOkresSwiadczenia"><stripes:param name="porozumieniePowiat" value="${p.id}"/><stripes:param name="okresSwiadczenia" value="${o.id}"/>Edytuj okres</stripes:link>
<c:choose><c:when test="${not empty o.swiadczeniePomost}"> Wypłata wygenerowana (<c:out value="${o.swiadczeniePomost.kwota}"/>)</c:when>
<c:otherwise><stripes:form beanclass="pl.ixranix.piecza.action.porozumienia.PorozumieniePowiatActionBean"><input type="hidden" name="okresSwiadczenia" value="${o.id}"/><stripes:submit name="generujWyplaty" value="Generuj wypłatę"/></stripes:form></c:otherwise></c:choose></td></tr>
</c:forEach>
</c:forEach>
</table>
</c:otherwise>
</c:choose>
</stripes:layout-component>
</stripes:layout-render>
