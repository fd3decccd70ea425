<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Edycja osoby w pieczy">
<stripes:layout-component name="tresc">
<stripes:form beanclass="pl.ixranix.pomost.action.OsobaPieczaActionBean">
<stripes:hidden name="osobaPiecza" value="${actionBean.osobaPiecza.id}"/>
<%@ include file="osoba.jspf" %>
<p><stripes:submit name="updateOsobaPiecza" value="Zapisz"/></p>
</stripes:form>
</stripes:layout-component>
</stripes:layout-render>
