<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Udostępnienia danych o zgonach">
<stripes:layout-component name="tresc">
<stripes:form beanclass="pl.ixranix.pomost.empatia.action.zgony.ListaUdostepnienActionBean">
<p><stripes:label for="dataOd">Data od</stripes:label> <stripes:text name="filtr.dataOd" id="dataOd"/>
<stripes:label for="dataDo">Data do</stripes:label> <stripes:text name="filtr.dataDo" id="dataDo"/>
<stripes:label for="pracownik">Pracownik</stripes:label> <stripes:select name="filtr.pracownik" id="pracownik"><stripes:option value="">wszyscy</stripes:option>
<c:forEach items="${actionBean.pracownicy()}" var="p"><stripes:option value="${p.idPracownika}"><c:out value="${p.nazwisko} ${p.imie}"/></stripes:option></c:forEach>
</stripes:select>
<stripes:submit name="listaFiltr" value="Filtruj"/></p>
</stripes:form>
<c:choose>
<c:when test="${empty listaUdostepnien}"><p>Brak udostępnień.</p></c:when>
<c:otherwise>
<table>
<tr><th>Zlecono</th><th>Okres od</th><th>Okres do</th><th>Pracownik</th><th></th></tr>
<c:forEach items="${listaUdostepnien}" var="u">
<tr><td><c:out value="${u.chwilaZlecenia}"/></td><td><c:out value="${u.dataOd}"/></td><td><c:out value="${u.dataDo}"/></td>
<td><c:out value="${u.pracownik.nazwisko} ${u.pracownik.imie}"/></td>
<td><stripes:link beanclass="pl.ixranix.pomost.empatia.action.zgony.UdostepnienieActionBean" event="pokaz"><stripes:param name="udostepnienie" value="${u.identyfikator}"/>Pokaż</stripes:link></td></tr>
</c:forEach>
</table>
</c:otherwise>
</c:choose>
<stripes:url var="adresListy" beanclass="pl.ixranix.pomost.empatia.action.zgony.ListaUdostepnienActionBean" event="listaFiltr">
<stripes:param name="filtr.dataOd" value="${actionBean.filtr.dataOd}"/><stripes:param name="filtr.dataDo" value="${actionBean.filtr.dataDo}"/>
<stripes:param name="filtr.pracownik" value="${actionBean.filtr.pracownik.idPracownika}"/><stripes:param name="ileNaStronie" value="${actionBean.ileNaStronie}"/></stripes:url>
<c:set var="parametrStrony" value="strona"/>
<%@ include file="/jsp/empatia/stronicowanie.jspf" %>
<p><stripes:link beanclass="pl.ixranix.pomost.empatia.action.zgony.WywolanieActionBean" event="formularz">Pobierz dane o zgonach</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
