<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Wywiad środowiskowy - część IX (art. 23 ust. 4aa i 4b)">
<stripes:layout-component name="tresc">
<c:set var="w" value="${actionBean.wywiad234aab}"/>
<c:set var="rodzaj234" value="AAB"/>
<%@ include file="/jsp/wywiad/wywiad234Wydruk.jspf" %>
</stripes:layout-component>
</stripes:layout-render>
