<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Nowa osoba w pieczy">
<stripes:layout-component name="tresc">
<stripes:form beanclass="pl.ixranix.pomost.action.OsobaPieczaActionBean">
<%@ include file="osoba.jspf" %>
<p><stripes:submit name="saveOsobaPiecza" value="Zapisz"/></p>
</stripes:form>
</stripes:layout-component>
</stripes:layout-render>
