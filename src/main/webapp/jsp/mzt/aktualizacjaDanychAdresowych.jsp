<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Aktualizacja danych w MZT - dane adresowe jednostki">
<stripes:layout-component name="tresc">
<c:set var="mzt" value="${actionBean.daneZMzt}"/>
<stripes:form beanclass="pl.ixranix.pomost.action.mzt.AktualizacjaDanychAdresowychActionBean">
<table>
<tr><th></th><th>Dane jednostki</th><th>Dane w MZT</th></tr>
<tr><td><stripes:label for="kodPocztowy">Kod pocztowy</stripes:label></td><td><stripes:text name="kodPocztowy" id="kodPocztowy"/></td><td><c:out value="${mzt.kodPocztowy}"/></td></tr>
<tr><td><stripes:label for="miejscowosc">Miejscowość</stripes:label></td><td><stripes:text name="miejscowosc" id="miejscowosc"/></td><td><c:out value="${mzt.miejscowosc}"/></td></tr>
<tr><td><stripes:label for="ulica">Ulica</stripes:label></td><td><stripes:text name="ulica" id="ulica"/></td><td><c:out value="${mzt.ulica}"/></td></tr>
<tr><td><stripes:label for="nrDomu">Nr domu</stripes:label></td><td><stripes:text name="nrDomu" id="nrDomu"/></td><td><c:out value="${mzt.nrDomu}"/></td></tr>
<tr><td><stripes:label for="nrLokalu">Nr lokalu</stripes:label></td><td><stripes:text name="nrLokalu" id="nrLokalu"/></td><td><c:out value="${mzt.nrLokalu}"/></td></tr>
<tr><td><stripes:label for="email">E-mail</stripes:label></td><td><stripes:text name="email" id="email"/></td><td><c:out value="${mzt.email}"/></td></tr>
<tr><td><stripes:label for="telefon">Telefon</stripes:label></td><td><stripes:text name="telefon" id="telefon"/></td><td><c:out value="${mzt.telefon}"/></td></tr>
</table>
<p><stripes:submit name="zapisz" value="Zapisz i wyślij do MZT"/></p>
</stripes:form>
<h3>Kroki aktualizacji</h3>
<%@ include file="/jsp/mzt/kroki.jspf" %>
</stripes:layout-component>
</stripes:layout-render>
