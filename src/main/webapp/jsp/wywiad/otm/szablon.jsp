<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Szablon wywiadu dla systemu OTM">
<stripes:layout-component name="tresc">
<%-- Shown by SzablonOtmActionBean and SzablonOtmDispatchActionBean; the form goes back to the bean
     that showed it (only the dispatching one takes the form version from the form). --%>
<c:set var="bean" value="${actionBean.getClass().name}"/>
<c:set var="dispatch" value="${fn:endsWith(bean, 'SzablonOtmDispatchActionBean')}"/>
<p>Klient <c:out value="${actionBean.osoba.nazwiskoImie}"/></p>
<stripes:form beanclass="${bean}">
<stripes:hidden name="osoba" value="${actionBean.osoba.idOsoby}"/>
<table>
<tr><th>Wersja formularzy</th><td><c:choose><c:when test="${dispatch}"><stripes:select name="wersjaFormularzy"><stripes:option value=""/><stripes:options-enumeration enum="pl.ixranix.otm.sd.WersjaFormularzy"/></stripes:select></c:when>
<c:otherwise><c:out value="${actionBean.wersjaFormularzy()}"/></c:otherwise></c:choose></td></tr>
<tr><th><stripes:label for="czesc">Część wywiadu</stripes:label></th><td><stripes:select name="czesc" id="czesc"><stripes:option value=""/><c:forEach begin="1" end="9" var="i"><stripes:option value="${i}">${i}</stripes:option></c:forEach></stripes:select></td></tr>
<tr><th><stripes:label for="terminal">Terminal</stripes:label></th><td><stripes:select name="terminal" id="terminal"><stripes:option value=""/><c:forEach items="${actionBean.listaTerminali()}" var="t"><stripes:option value="${t.id}"><c:out value="${t.idUrzadzenia}"/></stripes:option></c:forEach></stripes:select></td></tr>
<tr><th><stripes:label for="naPodstawieWywiadu">Na podstawie wywiadu</stripes:label></th><td><stripes:checkbox name="naPodstawieWywiadu" id="naPodstawieWywiadu"/></td></tr>
</table>
<h3>Wywiady rodziny</h3>
<table>
<tr><th></th><th>Rodzaj</th><th>Numer</th><th>Data wywiadu</th></tr>
<c:forEach items="${actionBean.listaWywiadow()}" var="wy">
<c:set var="klasa" value="${wy.getClass().simpleName}"/><c:if test="${fn:contains(klasa, '$')}"><c:set var="klasa" value="${fn:substringBefore(klasa, '$')}"/></c:if>
<c:set var="pole" value="${fn:toLowerCase(fn:substring(klasa, 0, 1))}${fn:substring(klasa, 1, -1)}"/><c:set var="pole" value="${fn:toLowerCase(pole) eq 'wywiad234aab' or fn:toLowerCase(pole) eq 'wywiad234e' ? fn:toLowerCase(pole) : pole}"/>
<tr><td><stripes:radio name="${pole}" value="${wy.idWywiadu}"/></td><td><c:out value="${klasa}"/> <c:if test="${klasa eq 'Wywiad'}"><c:out value="${wy.aktualizacja}"/></c:if></td><td><c:if test="${klasa ne 'Wywiad9'}"><c:out value="${wy.numer}"/></c:if></td><td><c:if test="${klasa ne 'Wywiad9'}"><fmt:formatDate value="${wy.dataWywiadu}" pattern="yyyy-MM-dd"/></c:if></td></tr>
</c:forEach>
</table>
<p><stripes:submit name="generuj" value="Generuj szablon"/></p>
</stripes:form>
</stripes:layout-component>
</stripes:layout-render>
