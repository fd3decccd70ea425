<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Zasilenie CRPZ - walidacja">
<stripes:layout-component name="tresc">
<c:choose>
<c:when test="${actionBean.context.validationErrors.isEmpty()}"><p>Nie znaleziono błędów.</p></c:when>
<c:otherwise><p>Zasilenie zawiera błędy wymienione wyżej.</p></c:otherwise>
</c:choose>
<c:set var="plik" value="${actionBean.sprawozdanie}"/>
<%@ include file="wspolne.jspf" %>
</stripes:layout-component>
</stripes:layout-render>
