<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Wywiad środowiskowy - część VIII (art. 23 ust. 4e)">
<stripes:layout-component name="tresc">
<c:set var="bean" value="pl.ixranix.pomost.action.wywiady.otm.pl.gov.telbelia.empatia.v5.cz8.WywiadActionBean"/>
<c:set var="rodzaj234" value="E"/>
<%@ include file="/jsp/wywiad/wywiad234.jspf" %>
</stripes:layout-component>
</stripes:layout-render>
