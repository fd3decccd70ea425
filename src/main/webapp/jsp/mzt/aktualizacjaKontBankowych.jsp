<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Aktualizacja danych w MZT - rachunki bankowe jednostki">
<stripes:layout-component name="tresc">
<c:set var="mzt" value="${actionBean.daneZMzt}"/>
<stripes:form beanclass="pl.ixranix.pomost.action.mzt.AktualizacjaKontBankowychActionBean">
<table>
<tr><th></th><th>Dane jednostki</th><th>Dane w MZT</th></tr>
<tr><td><stripes:label for="nrKonta">Rachunek bankowy</stripes:label></td><td><stripes:text name="nrKonta" id="nrKonta" size="40"/></td><td><c:out value="${mzt.nrKonta}"/></td></tr>
<tr><td><stripes:label for="nrKonta1">Rachunek bankowy 2</stripes:label></td><td><stripes:text name="nrKonta1" id="nrKonta1" size="40"/></td><td><c:out value="${mzt.nrKonta1}"/></td></tr>
<tr><td><stripes:label for="nrKonta2">Rachunek bankowy 3</stripes:label></td><td><stripes:text name="nrKonta2" id="nrKonta2" size="40"/></td><td><c:out value="${mzt.nrKonta2}"/></td></tr>
</table>
<p><stripes:submit name="zapisz" value="Zapisz i wyślij do MZT"/></p>
</stripes:form>
<h3>Kroki aktualizacji</h3>
<%@ include file="/jsp/mzt/kroki.jspf" %>
</stripes:layout-component>
</stripes:layout-render>
