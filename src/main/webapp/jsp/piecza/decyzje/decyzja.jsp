<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Decyzja pieczy zastępczej">
<stripes:layout-component name="tresc">
<c:set var="bean" value="pl.ixranix.piecza.action.decyzje.DecyzjaPZActionBean"/><c:set var="edycja" value="edycja"/>
<%@ include file="/jsp/decyzja/prosta.jspf" %>
</stripes:layout-component>
</stripes:layout-render>
