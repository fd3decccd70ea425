<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Zestaw WAW">
<stripes:layout-component name="tresc">
<c:set var="z" value="${actionBean.zestawXml}"/>
<c:set var="podglad" value="${tryb == 'podglad'}"/>
<table>
<tr><td>Kod</td><td><c:out value="${z.kod}"/></td></tr>
<tr><td>Nazwa</td><td><c:out value="${z.nazwa}"/></td></tr>
<tr><td>Opis</td><td><c:out value="${z.opis}"/></td></tr>
<tr><td>Okres</td><td><c:out value="${z.dataOd}"/> - <c:out value="${z.dataDo}"/></td></tr>
<tr><td>Wersja formularza / wymagań</td><td><c:out value="${z.wersjaFormularza}"/> / <c:out value="${z.wersjaWymagan}"/></td></tr>
<tr><td>Aplikacja</td><td><c:out value="${z.kodAplikacji}"/> <c:out value="${z.wersjaAplikacji}"/></td></tr>
</table>
<stripes:form beanclass="pl.ixranix.pomost.empatia.action.waw.ZestawWAWActionBean">
<input type="hidden" name="zestawWaw" value="<c:out value='${param.zestawWaw}'/>"/>
<c:forEach items="${z.WAW}" var="waw" varStatus="i">
<h3>WAW ${i.index + 1}</h3>
<c:if test="${not empty waw.ograniczenia.warunekOrOperatorLogiczny}">
<p>Ograniczenia:
<c:forEach items="${waw.ograniczenia.warunekOrOperatorLogiczny}" var="o"><c:choose>
<c:when test="${o['class'].simpleName == 'WarunekTyp'}"><c:out value="[${o.kodInformacji} ${o.operator} ${o.wartosc}]"/> </c:when>
<c:otherwise><c:out value="${o}"/> </c:otherwise></c:choose></c:forEach></p>
</c:if>
<table>
<tr><th>Kod wartości</th><th>Typ</th><th>Wartość</th></tr>
<c:forEach items="${waw.wartosci.kodWartosciAndWartosc}" var="e" varStatus="j" step="2">
<c:set var="w" value="${waw.wartosci.kodWartosciAndWartosc[j.index + 1]}"/>
<tr><td><c:out value="${e.value}"/></td><td><c:out value="${K[e.value].simpleName}"/></td><td><c:choose>
<c:when test="${podglad}"><c:out value="${w.value}"/></c:when>
<c:otherwise><stripes:text name="zestawXml.WAW[${i.index}].wartosci.kodWartosciAndWartosc[${j.index + 1}].value" value="${w.value}"/></c:otherwise>
</c:choose></td></tr>
</c:forEach>
</table>
</c:forEach>
<c:if test="${not podglad}"><p><stripes:submit name="zapisz" value="Zapisz"/></p></c:if>
</stripes:form>
<p><stripes:link beanclass="pl.ixranix.pomost.empatia.action.waw.ListaZestawowWAWActionBean">Lista zestawów WAW</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
