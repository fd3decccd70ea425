<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Pozycja słownika">
<stripes:layout-component name="tresc">
<%@ include file="/jsp/system/slowniki/slownik.jspf" %>
<c:set var="p" value="${actionBean.pozycja}"/>
<stripes:form beanclass="pl.ixranix.pomost.action.system.slowniki.PozycjaActionBean">
<input type="hidden" name="slownik" value="<c:out value='${slownikId}'/>"/>
<c:if test="${not empty p.id}"><input type="hidden" name="pozycja" value="${p.id}"/></c:if>
<c:if test="${not empty p.nadpozycja}"><input type="hidden" name="pozycja.nadpozycja" value="${p.nadpozycja.id}"/></c:if>
<p><stripes:label for="suffiks">Kod</stripes:label> <c:out value="${p.nadpozycja.kod}"/><stripes:text name="suffiks" id="suffiks"/>
<stripes:submit name="zapisz" value="Zapisz"/></p>
</stripes:form>
<c:if test="${not empty p.nadpozycja}"><p>Pozycja nadrzędna: <stripes:link beanclass="pl.ixranix.pomost.action.system.slowniki.PozycjaActionBean" event="pokaz"><stripes:param name="slownik" value="${slownikId}"/><stripes:param name="pozycja" value="${p.nadpozycja.id}"/><c:out value="${p.nadpozycja.kod}"/></stripes:link></p></c:if>
</stripes:layout-component>
</stripes:layout-render>
