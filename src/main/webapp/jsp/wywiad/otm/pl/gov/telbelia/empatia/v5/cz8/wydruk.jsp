<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Wywiad środowiskowy - część VIII (art. 23 ust. 4e)">
<stripes:layout-component name="tresc">
<c:set var="w" value="${actionBean.wywiad234e}"/>
<c:set var="rodzaj234" value="E"/>
<%@ include file="/jsp/wywiad/wywiad234Wydruk.jspf" %>
</stripes:layout-component>
</stripes:layout-render>
