<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Postanowienie">
<stripes:layout-component name="tresc">
<stripes:form beanclass="pl.ixranix.pomost.action.decyzje.PostanowienieActionBean">
<c:set var="d" value="postanowienie"/><c:set var="dec" value="${actionBean.postanowienie}"/>
<%@ include file="/jsp/decyzja/pola.jspf" %>
<p>Odbiorca: <stripes:select name="postanowienie.podmiotOdbiorcaDecyzji"><stripes:option value=""/>
<stripes:options-collection collection="${actionBean.listaOdbiorcow()}" value="idPodmiotu" label="nazwa"/></stripes:select></p>
<p><stripes:submit name="zapisz" value="Zapisz"/></p>
</stripes:form>
<c:if test="${not empty dec.osoba}"><p><stripes:link beanclass="pl.ixranix.pomost.action.decyzje.ListaPostanowienActionBean" event="lista"><stripes:param name="osoba" value="${dec.osoba.idOsoby}"/>Lista postanowień</stripes:link></p></c:if>
</stripes:layout-component>
</stripes:layout-render>
