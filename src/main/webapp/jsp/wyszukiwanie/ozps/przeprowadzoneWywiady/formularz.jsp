<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Przeprowadzone wywiady">
<stripes:layout-component name="tresc">
<stripes:form beanclass="pl.ixranix.pomost.action.wyszukiwanie.ozps.PrzeprowadzoneWywiadyActionBean">
<p>Okres od <stripes:text name="dataOd" size="10"/> do <stripes:text name="dataDo" size="10"/></p>
<p><stripes:submit name="wynik" value="Szukaj"/></p>
</stripes:form>
</stripes:layout-component>
</stripes:layout-render>
