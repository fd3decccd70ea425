<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Decyzja - świadczenie dla rodziny zastępczej">
<stripes:layout-component name="tresc">
<c:set var="dec" value="${actionBean.decyzja}"/>
<c:set var="nowa" value="${fn:contains(actionBean['class'].name, 'NowaDecyzja')}"/>
<stripes:form beanclass="${actionBean['class'].name}">
<c:choose>
<c:when test="${nowa}"><stripes:hidden name="wniosek"/><%@ include file="/jsp/decyzja/rodzina500/pola.jspf" %></c:when>
<c:otherwise><stripes:hidden name="decyzja" value="${dec.idDecyzji}"/></c:otherwise>
</c:choose>
<table>
<tr><th>Klient</th><td><c:out value="${dec.osoba.imie} ${dec.osoba.nazwisko}"/></td></tr>
<c:if test="${not empty dec.decyzjaByIdWstrzymywanej}"><tr><th>Zmieniana decyzja</th><td><c:out value="${dec.decyzjaByIdWstrzymywanej.urzNr}"/></td></tr></c:if>
<tr><th><stripes:label for="urzNr">Numer decyzji</stripes:label></th><td><stripes:text name="decyzja.urzNr" id="urzNr"/></td></tr>
<tr><th><stripes:label for="dataPodjecia">Data podjęcia</stripes:label></th><td><stripes:text name="decyzja.dataPodjecia" id="dataPodjecia" formatPattern="yyyy-MM-dd"/></td></tr>
<tr><th><stripes:label for="typDecyzji">W sprawie</stripes:label></th><td><stripes:select name="decyzja.typDecyzji" id="typDecyzji"><stripes:option value=""/>
<stripes:option value="PIECZA_RODZINA_500">piecza - świadczenie 500</stripes:option><stripes:option value="PIECZA_RODZINA_300">piecza - świadczenie 300</stripes:option></stripes:select></td></tr>
<tr><th><stripes:label for="rodzaj">Rodzaj</stripes:label></th><td><stripes:select name="decyzja.rodzaj" id="rodzaj"><stripes:options-enumeration enum="pl.ixranix.pomost.orm.Decyzja.KodRodzaju"/></stripes:select></td></tr>
<tr><th>Uwagi</th><td><stripes:textarea name="decyzja.uwagi" cols="80" rows="3"/></td></tr>
</table>
<p><c:choose><c:when test="${nowa}"><stripes:submit name="formularzSwiadczen" value="Dalej: świadczenia"/></c:when>
<c:otherwise><stripes:submit name="zapisz" value="Zapisz"/></c:otherwise></c:choose></p>
</stripes:form>
<c:if test="${not empty dec.idDecyzji}"><p><stripes:link beanclass="pl.ixranix.piecza.action.decyzje.dw.DecyzjaRodzina500ActionBean" event="pokaz"><stripes:param name="decyzja" value="${dec.idDecyzji}"/>Powrót do decyzji</stripes:link></p></c:if>
</stripes:layout-component>
</stripes:layout-render>
