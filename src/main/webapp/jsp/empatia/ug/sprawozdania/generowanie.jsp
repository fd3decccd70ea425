<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Generowanie sprawozdania usług grupowych">
<stripes:layout-component name="tresc">
<stripes:form beanclass="pl.ixranix.pomost.empatia.action.ug.sprawozdania.SprawozdanieAction">
<table>
<tr><td><stripes:label for="idRaportu">Raport</stripes:label></td><td><stripes:select name="idRaportu" id="idRaportu"><stripes:option value="">wybierz</stripes:option>
<c:forEach items="${raporty}" var="r"><stripes:option value="${r.id}"><c:out value="${r.typ} nr ${r.numer} ${r.miesiac}"/></stripes:option></c:forEach></stripes:select></td></tr>
<tr><td><stripes:label for="obslugujacy">Obsługujący</stripes:label></td><td><stripes:select name="parametry.obslugujacy" id="obslugujacy"><stripes:option value="">wybierz</stripes:option>
<c:forEach items="${pracownicy}" var="p"><stripes:option value="${p.idPracownika}"><c:out value="${p.nazwisko} ${p.imie}"/></stripes:option></c:forEach></stripes:select></td></tr>
</table>
<p><stripes:submit name="generuj" value="Generuj"/></p>
</stripes:form>
<p><stripes:link beanclass="pl.ixranix.pomost.empatia.action.ug.sprawozdania.ListaSprawozdanAction">Lista sprawozdań</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
