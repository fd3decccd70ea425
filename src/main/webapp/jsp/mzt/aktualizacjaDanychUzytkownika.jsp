<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Aktualizacja danych jednostki w MZT">
<stripes:layout-component name="tresc">
<p>Przed dalszą pracą należy zaktualizować dane jednostki przekazywane do MZT: dane adresowe i rachunki bankowe.</p>
<c:set var="d" value="${actionBean.daneJednostki}"/>
<c:if test="${not empty d}">
<h3>Dane jednostki</h3>
<table>
<tr><td>Nazwa</td><td><c:out value="${d.nazwa}"/></td></tr>
<tr><td>Adres</td><td><c:out value="${d.kodPocztowy} ${d.miejscowosc}, ${d.ulica} ${d.nrDomu}"/><c:if test="${not empty d.nrLokalu}">/<c:out value="${d.nrLokalu}"/></c:if></td></tr>
<tr><td>E-mail</td><td><c:out value="${d.email}"/></td></tr>
<tr><td>Telefon</td><td><c:out value="${d.telefon}"/></td></tr>
<tr><td>Rachunki bankowe</td><td><c:out value="${d.nrKonta}"/><c:if test="${not empty d.nrKonta1}">, <c:out value="${d.nrKonta1}"/></c:if><c:if test="${not empty d.nrKonta2}">, <c:out value="${d.nrKonta2}"/></c:if></td></tr>
</table>
</c:if>
<h3>Kroki aktualizacji</h3>
<%@ include file="/jsp/mzt/kroki.jspf" %>
</stripes:layout-component>
</stripes:layout-render>
