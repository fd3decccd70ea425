<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Wywiad środowiskowy - część IX">
<stripes:layout-component name="tresc">
<c:set var="bean" value="pl.ixranix.pomost.action.wywiady.wywiad9.WywiadActionBean"/>
<c:set var="rodzaj234" value="AAB"/>
<c:set var="drukuj" value="${true}"/>
<%@ include file="/jsp/wywiad/wywiad234.jspf" %>
</stripes:layout-component>
</stripes:layout-render>
