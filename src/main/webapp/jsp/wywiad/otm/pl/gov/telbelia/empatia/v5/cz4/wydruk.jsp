<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Aktualizacja rodzinnego wywiadu środowiskowego - część IV">
<stripes:layout-component name="tresc">
<%@ include file="/jsp/wywiad/otm/pl/gov/telbelia/empatia/v5/wydrukWywiadu.jspf" %>
</stripes:layout-component>
</stripes:layout-render>
