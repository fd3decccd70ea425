<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Sprawdzenie odbiorców listy">
<stripes:layout-component name="tresc">
<p>Lista: <c:out value="${actionBean.lista.numer} ${actionBean.lista.nazwa}"/></p>
<stripes:form beanclass="pl.ixranix.pomost.action.listy.SprawdzOdbiorceListyActionBean">
<stripes:hidden name="lista" value="${actionBean.lista.idListy}"/>
<p><stripes:label for="naDzien">Na dzień</stripes:label> <stripes:text name="naDzien" id="naDzien"/>
<stripes:submit name="sprawdz" value="Sprawdź"/></p>
</stripes:form>
</stripes:layout-component>
</stripes:layout-render>
