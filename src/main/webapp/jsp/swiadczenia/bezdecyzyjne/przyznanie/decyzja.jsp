<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Przyznanie świadczenia">
<stripes:layout-component name="tresc">
<c:set var="bean" value="pl.ixranix.pomost.action.swiadczenia.bezdecyzyjne.PrzyznanieActionBean"/><c:set var="edycja" value="edytuj"/>
<%@ include file="/jsp/decyzja/prosta.jspf" %>
</stripes:layout-component>
</stripes:layout-render>
