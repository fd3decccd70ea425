<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Decyzja">
<stripes:layout-component name="tresc">
<stripes:form beanclass="pl.ixranix.pomost.action.decyzje.DecyzjaActionBean">
<c:set var="d" value="decyzja"/><c:set var="dec" value="${actionBean.decyzja}"/>
<%@ include file="/jsp/decyzja/pola.jspf" %>
<p>Odbiorca decyzji: <stripes:select name="decyzja.podmiotOdbiorcaDecyzji"><stripes:option value=""/>
<stripes:options-collection collection="${actionBean.listaOdbiorcow()}" value="idPodmiotu" label="nazwa"/></stripes:select></p>
<p><stripes:submit name="zapisz" value="Zapisz"/>
<c:if test="${dec.urzNr == '$multiAuto'}"><stripes:submit name="podmienMultiAuto" value="Zapisz z kolejnym numerem"/></c:if></p>
</stripes:form>
<c:if test="${not empty dec.idDecyzji}"><p><stripes:link beanclass="pl.ixranix.pomost.action.decyzje.DecyzjaActionBean" event="pokaz"><stripes:param name="decyzja" value="${dec.idDecyzji}"/>Powrót do decyzji</stripes:link></p></c:if>
</stripes:layout-component>
</stripes:layout-render>
