<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Wywiad środowiskowy w sytuacji kryzysowej - część VII">
<stripes:layout-component name="tresc">
<%@ include file="/jsp/wywiad/otm/pl/gov/telbelia/empatia/v5/wydrukWywiadu.jspf" %>
</stripes:layout-component>
</stripes:layout-render>
