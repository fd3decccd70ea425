<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Struktura płciowo-wiekowa - wynik">
<stripes:layout-component name="tresc">
<p>Zestaw: <c:out value="${actionBean.parametry.zestaw.opis}"/>, na dzień <c:out value="${actionBean.parametry.naDzien}"/></p>
<table>
<tr><th>Płeć</th><th>Wiek</th><th>Liczba osób</th></tr>
<c:forEach items="${actionBean.strukturaWejsciowa.rowMap()}" var="w">
<c:set var="liczby" value="${actionBean.struktura.rowMap()[w.key]}"/>
<c:forEach items="${w.value}" var="pz">
<tr><td><c:out value="${pz.key}"/></td><td><c:out value="${pz.value}"/></td><td>${liczby[pz.key]}</td></tr>
</c:forEach>
</c:forEach>
</table>
<p><stripes:link beanclass="pl.ixranix.pomost.action.wyszukiwanie.ozps.StrukturaPlciowoWiekowaActionBean" event="formularz">Nowe wyszukiwanie</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
