<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Tabele odpłatności">
<stripes:layout-component name="tresc">
<table>
<tr><th>Nazwa</th><th>Klucz</th><th>Wartość</th><th>Domknięcie</th><th>Sposób obliczeń</th><th>Kosztem jednostki</th><th></th></tr>
<c:forEach items="${listaTabel}" var="t">
<tr><td><c:out value="${t.nazwa}"/></td><td><c:out value="${t.klucz}"/></td><td><c:out value="${t.wartosc}"/></td><td><c:out value="${t.domkniecie}"/></td><td><c:out value="${t.sposobObliczen}"/></td>
<td>${t.odplatnoscKosztemJednostki ? 'tak' : 'nie'}</td>
<td><stripes:link beanclass="pl.ixranix.pomost.action.swiadczenia.odplatnosc.TabelaOdplatnosciActionBean" event="pobierzDaneTabeli"><stripes:param name="tabela" value="${t.id}"/>Edytuj</stripes:link>
| <stripes:link beanclass="pl.ixranix.pomost.action.swiadczenia.odplatnosc.ListaTabelOdplatnosciActionBean" event="usun"><stripes:param name="tabela" value="${t.id}"/>Usuń</stripes:link></td></tr>
</c:forEach>
</table>
<c:if test="${empty listaTabel}"><p>Brak tabel odpłatności.</p></c:if>
<c:set var="bean" value="pl.ixranix.pomost.action.swiadczenia.odplatnosc.ListaTabelOdplatnosciActionBean"/><c:set var="zdarzenie" value="lista"/>
<%@ include file="/jsp/swiadczenia/stronicowanie.jspf" %>
<p><stripes:link beanclass="pl.ixranix.pomost.action.swiadczenia.odplatnosc.TabelaOdplatnosciActionBean" event="pobierzDaneTabeli">Nowa tabela odpłatności</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
