<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Postanowienie">
<stripes:layout-component name="tresc">
<c:set var="dec" value="${actionBean.postanowienie}"/>
<%@ include file="/jsp/decyzja/dane.jspf" %>
<p><stripes:link beanclass="pl.ixranix.pomost.action.decyzje.PostanowienieDispatchActionBean" event="edytuj"><stripes:param name="postanowienie" value="${dec.idDecyzji}"/>Edytuj</stripes:link>
<c:if test="${not empty dec.osoba}">| <stripes:link beanclass="pl.ixranix.pomost.action.decyzje.ListaPostanowienActionBean" event="lista"><stripes:param name="osoba" value="${dec.osoba.idOsoby}"/>Lista postanowień</stripes:link></c:if></p>
</stripes:layout-component>
</stripes:layout-render>
