<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Cennik opłat za przekazy pocztowe">
<stripes:layout-component name="tresc">
<stripes:form beanclass="pl.ixranix.pomost.action.integracja.pp.CennikActionBean">
<stripes:hidden name="obowiazujeOdPoprzednie"/>
<p><stripes:label for="obowiazujeOd">Obowiązuje od</stripes:label> <stripes:text name="obowiazujeOd" id="obowiazujeOd"/>
<stripes:submit name="edytuj" value="Wczytaj"/> <stripes:submit name="podpowiedzZOficjalnego" value="Podpowiedz z cennika oficjalnego"/></p>
<h3>Opłaty podstawowe</h3>
<table>
<tr><th>Kwota przekazu od</th><th>W placówce</th><th>Przez Internet</th></tr>
<c:forEach items="${actionBean.oplatyPodstawowe}" varStatus="i">
<tr><td><stripes:text name="oplatyPodstawowe[${i.index}].kwotaPrzekazu"/></td>
<td><stripes:text name="oplatyPodstawowe[${i.index}].wPlacowce"/></td>
<td><stripes:text name="oplatyPodstawowe[${i.index}].przezInternet"/></td></tr>
</c:forEach>
<c:set var="nowy" value="${fn:length(actionBean.oplatyPodstawowe)}"/>
<tr><td><stripes:text name="oplatyPodstawowe[${nowy}].kwotaPrzekazu"/></td>
<td><stripes:text name="oplatyPodstawowe[${nowy}].wPlacowce"/></td>
<td><stripes:text name="oplatyPodstawowe[${nowy}].przezInternet"/></td></tr>
</table>
<h3>Opłaty za usługi dodatkowe</h3>
<table>
<c:forEach items="${actionBean.uslugiDodatkowe()}" var="usluga">
<tr><td><c:out value="${usluga}"/></td><td><stripes:text name="oplatyDodatkowe[${usluga}]"/></td></tr>
</c:forEach>
</table>
<p><stripes:submit name="zapisz" value="Zapisz"/></p>
</stripes:form>
</stripes:layout-component>
</stripes:layout-render>
