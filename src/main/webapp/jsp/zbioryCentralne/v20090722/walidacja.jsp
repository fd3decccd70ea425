<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Walidacja zbioru centralnego">
<stripes:layout-component name="tresc">
<stripes:form beanclass="pl.ixranix.pomost.action.zbiorycentralne.v20090722.WalidacjaZbioruActionBean">
<p><stripes:label for="sciezka">Plik zbioru</stripes:label> <stripes:text name="sciezka" id="sciezka" size="80"/> <stripes:submit name="waliduj" value="Waliduj"/></p>
</stripes:form>
<c:if test="${not empty actionBean.zbrcen and actionBean.context.validationErrors.isEmpty()}"><p>Nie znaleziono błędów.</p></c:if>
<c:set var="zbrcen" value="${actionBean.zbrcen}"/>
<%@ include file="../zbior.jspf" %>
</stripes:layout-component>
</stripes:layout-render>
