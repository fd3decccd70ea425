<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Podział środków według kwoty centralnej">
<stripes:layout-component name="tresc">
<stripes:form beanclass="pl.ixranix.pomost.action.listy.PodzialSrodkowWgKwotyCentralnejActionBean">
<%@ include file="/jsp/listy/podzialSrodkow.jspf" %>
<p><stripes:label for="procentKwotyCentralnej">Procent kwoty centralnej</stripes:label> <stripes:text name="procentKwotyCentralnej" id="procentKwotyCentralnej"/>
<stripes:submit name="podziel" value="Podziel"/></p>
<p><stripes:submit name="zapisz" value="Zapisz"/></p>
</stripes:form>
<p><stripes:link beanclass="pl.ixranix.pomost.action.listy.ListaActionBean" event="pokaz"><stripes:param name="lista" value="${actionBean.lista.idListy}"/>Powrót do listy</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
