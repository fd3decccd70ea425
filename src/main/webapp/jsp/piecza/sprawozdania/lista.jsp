<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Sprawozdania pieczy zastępczej">
<stripes:layout-component name="tresc">
<%@ include file="wspolne.jspf" %>
<stripes:form beanclass="pl.ixranix.piecza.action.sprawozdania.ListaSprawodanActionBean">
<p><stripes:label for="rodzaj">Rodzaj</stripes:label> <stripes:select name="rodzaj" id="rodzaj"><stripes:option value="">-- wszystkie --</stripes:option>
<stripes:options-enumeration enum="pl.ixranix.piecza.action.sprawozdania.ListaSprawodanActionBean$RodzajListy" label="labelDlugi"/>
</stripes:select> <stripes:submit name="lista" value="Pokaż"/></p>
</stripes:form>
<c:choose>
<c:when test="${empty actionBean.sprawozdania}"><p>Brak sprawozdań.</p></c:when>
<c:otherwise>
<table>
<tr><th>Plik</th><th>Rodzaj</th><th>Utworzono</th><th>Rozmiar</th><th></th></tr>
<c:forEach items="${actionBean.sprawozdania}" var="s">
<c:set var="folder" value="${actionBean.foldery[s]}"/>
<c:set var="atr" value="${actionBean.atrybuty[s]}"/>
<tr><td><c:out value="${s}"/></td><td><c:out value="${folder}"/></td><td><c:if test="${not empty atr}"><c:out value="${atr.creationTime()}"/></c:if></td><td><c:if test="${not empty atr}"><c:out value="${atr.size()}"/></c:if></td>
<td><c:forEach items="${folder == 'dwidzk' ? 'pokaz:Pokaż,edytuj:Edytuj' : 'pokaz:Pokaż,edytuj:Edytuj,waliduj:Waliduj'}" var="m"><c:set var="mm" value="${fn:split(m, ':')}"/>
<stripes:link beanclass="pl.ixranix.piecza.action.sprawozdania.ListaSprawodanActionBean" event="dispatch"><stripes:param name="method" value="${mm[0]}"/><stripes:param name="folder" value="${folder}"/><stripes:param name="sprawozdanie" value="${s}"/><c:out value="${mm[1]}"/></stripes:link>
</c:forEach>
<c:if test="${folder == 'crpz'}"><stripes:link beanclass="pl.ixranix.piecza.action.sprawozdania.ListaSprawodanActionBean" event="dispatch"><stripes:param name="method" value="prepareWyslij"/><stripes:param name="folder" value="${folder}"/><stripes:param name="sprawozdanie" value="${s}"/>Wyślij</stripes:link></c:if>
<stripes:link beanclass="pl.ixranix.piecza.action.sprawozdania.ListaSprawodanActionBean" event="pobierz"><stripes:param name="folder" value="${folder}"/><stripes:param name="sprawozdanie" value="${s}"/>Pobierz</stripes:link>
<stripes:link beanclass="pl.ixranix.piecza.action.sprawozdania.ListaSprawodanActionBean" event="usun"><stripes:param name="folder" value="${folder}"/><stripes:param name="sprawozdanie" value="${s}"/>Usuń</stripes:link></td></tr>
</c:forEach>
</table>
</c:otherwise>
</c:choose>
</stripes:layout-component>
</stripes:layout-render>
