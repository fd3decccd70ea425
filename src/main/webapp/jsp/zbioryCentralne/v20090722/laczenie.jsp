<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Łączenie zbiorów centralnych">
<stripes:layout-component name="tresc">
<stripes:form beanclass="pl.ixranix.pomost.action.zbiorycentralne.v20090722.LaczenieZbiorowActionBean" enctype="multipart/form-data">
<p><stripes:label for="numer">Numer wykonania</stripes:label> <stripes:text name="numerWykonania" id="numer"/></p>
<p>Pliki zbiorów (co najmniej 2):</p>
<c:forEach begin="0" end="4" var="i"><p><stripes:file name="pliki[${i}]"/></p></c:forEach>
<p><stripes:submit name="polacz" value="Połącz"/></p>
</stripes:form>
</stripes:layout-component>
</stripes:layout-render>
