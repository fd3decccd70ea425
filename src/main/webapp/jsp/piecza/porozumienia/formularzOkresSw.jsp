<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Okres świadczenia z porozumienia z powiatem">
<stripes:layout-component name="tresc">
<c:set var="poroz" value="${empty powiat ? actionBean.porozumieniePowiat : powiat}"/>
<%@ include file="wspolne.jspf" %>
<c:set var="okres" value="${actionBean.okresSwiadczenia}"/>
<c:set var="sw" value="${empty okres.swiadczenie ? actionBean.swiadczenie : okres.swiadczenie}"/>
<p>Świadczenie: <c:out value="${sw.kod.zasilekBean.opisDoBox}" default="${sw.kod}"/>, beneficjent: <c:out value="${sw.beneficjent.nazwiskoImie}"/></p>
<stripes:form beanclass="pl.ixranix.piecza.action.porozumienia.PorozumieniePowiatActionBean">
<c:if test="${not empty poroz.id}"><stripes:hidden name="porozumieniePowiat" value="${poroz.id}"/></c:if>
<c:if test="${not empty okres.id}"><stripes:hidden name="okresSwiadczenia" value="${okres.id}"/></c:if>
<stripes:hidden name="okresSwiadczenia.swiadczenie" value="${sw.id}"/>
<table>
<tr><th><stripes:label for="kwotaWlasna">Kwota własna</stripes:label></th><td><stripes:text name="okresSwiadczenia.kwotaWlasna" id="kwotaWlasna"/></td></tr>
<tr><th><stripes:label for="kwotaCentralna">Kwota centralna</stripes:label></th><td><stripes:text name="okresSwiadczenia.kwotaCentralna" id="kwotaCentralna"/></td></tr>
<tr><th><stripes:label for="dataOd">Data od (rrrr-mm-dd)</stripes:label></th><td><stripes:text name="okresSwiadczenia.dataOd" id="dataOd"/></td></tr>
<tr><th><stripes:label for="dataDo">Data do (rrrr-mm-dd)</stripes:label></th><td><stripes:text name="okresSwiadczenia.dataDo" id="dataDo"/></td></tr>
<tr><th><stripes:label for="sposob">Sposób wypłaty</stripes:label></th><td><stripes:select name="okresSwiadczenia.kodSposobuWyplaty" id="sposob"><stripes:option value="">-- wybierz --</stripes:option>
<c:forEach items="${actionBean.sposobyRealizacji()}" var="s"><stripes:option value="${s.kod}"><c:out value="${s.tekst}"/></stripes:option></c:forEach>
</stripes:select></td></tr>
<tr><th><stripes:label for="termin">Termin realizacji</stripes:label></th><td><stripes:select name="okresSwiadczenia.kodTerminuRealizacji" id="termin"><stripes:option value="">-- wybierz --</stripes:option>
<c:forEach items="${actionBean.terminyRealizacji()}" var="t"><stripes:option value="${t.kod}"><c:out value="${t.tekst}"/></stripes:option></c:forEach>
</stripes:select></td></tr>
<tr><th>Odbiorca</th><td>
<stripes:label for="odbiorcaOsoba">osoba</stripes:label> <stripes:select name="okresSwiadczenia.odbiorcaOsoba" id="odbiorcaOsoba"><stripes:option value="">-- brak --</stripes:option>
<c:if test="${not empty sw.beneficjent}"><stripes:option value="${sw.beneficjent.idOsoby}"><c:out value="${sw.beneficjent.nazwiskoImie}"/></stripes:option></c:if>
</stripes:select>
<stripes:label for="odbiorcaPodmiot">instytucja</stripes:label> <stripes:select name="okresSwiadczenia.odbiorcaPodmiot" id="odbiorcaPodmiot"><stripes:option value="">-- brak --</stripes:option>
<c:forEach items="${actionBean.odbiorcySwiadczenInstytucje()}" var="pg"><stripes:option value="${pg.idPodmiotu}"><c:out value="${pg.nazwa}"/></stripes:option></c:forEach>
</stripes:select></td></tr>
</table>
<p><stripes:submit name="zapiszOkresSwiadczenia" value="Zapisz"/>
<c:if test="${not empty okres.id and empty okres.swiadczeniePomost}"><stripes:submit name="generujWyplaty" value="Generuj wypłatę"/></c:if></p>
</stripes:form>
</stripes:layout-component>
</stripes:layout-render>
