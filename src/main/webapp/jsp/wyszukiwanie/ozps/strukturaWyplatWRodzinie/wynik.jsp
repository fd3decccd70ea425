<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Struktura wypłat w rodzinie - wynik">
<stripes:layout-component name="tresc">
<p>Okres <c:out value="${actionBean.parametry.okresOd} - ${actionBean.parametry.okresDo}"/>; rodzin: ${actionBean.podsumowanie.liczbaRodzin},
osób w rodzinach: ${actionBean.podsumowanie.liczbaOsobWRodzinach}, wydana kwota: ${actionBean.podsumowanie.wydanaKwota}</p>
<table>
<tr><th>Rodzina</th><th>Osoba</th><th>Wypłaty (miesiąc: kwota)</th></tr>
<c:forEach items="${actionBean.struktura.cellSet()}" var="k">
<tr><td><c:out value="${k.rowKey.nazwaRodziny}"/></td><td><c:out value="${k.columnKey.nazwisko} ${k.columnKey.imie}"/></td>
<td><c:forEach items="${k.value}" var="h"><fmt:formatDate value="${h.dataZa}" pattern="MM.yyyy"/>: ${h.sumaWlasnaCentralna}; </c:forEach></td></tr>
</c:forEach>
</table>
<p><stripes:link beanclass="pl.ixranix.pomost.action.wyszukiwanie.ozps.StrukturaWydatkowWRodzinieActionBean" event="formularz">Nowe wyszukiwanie</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
