<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Ceny jednostkowe usług">
<stripes:layout-component name="tresc">
<table>
<tr><th>Nazwa</th><th>Świadczenie</th><th>Wartość</th><th></th></tr>
<c:forEach items="${listaCen}" var="c">
<tr><td><c:out value="${c.nazwa}"/></td><td><c:out value="${c.kod.zasilekBean.opisDoBox}"/></td><td>${c.wartosc}</td>
<td><stripes:link beanclass="pl.ixranix.pomost.action.swiadczenia.cennik.CenaJednostkowaActionBean" event="pobierzCene"><stripes:param name="cena" value="${c.id}"/>Edytuj</stripes:link>
| <stripes:link beanclass="pl.ixranix.pomost.action.swiadczenia.cennik.ListaCenJednostkowychActionBean" event="usun"><stripes:param name="cena" value="${c.id}"/>Usuń</stripes:link></td></tr>
</c:forEach>
</table>
<c:if test="${empty listaCen}"><p>Brak cen jednostkowych.</p></c:if>
<c:set var="bean" value="pl.ixranix.pomost.action.swiadczenia.cennik.ListaCenJednostkowychActionBean"/><c:set var="zdarzenie" value="lista"/>
<%@ include file="/jsp/swiadczenia/stronicowanie.jspf" %>
<p><stripes:link beanclass="pl.ixranix.pomost.action.swiadczenia.cennik.CenaJednostkowaActionBean" event="pobierzCene">Nowa cena jednostkowa</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
