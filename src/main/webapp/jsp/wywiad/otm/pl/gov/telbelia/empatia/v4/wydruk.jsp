<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Wydruk wywiadu">
<stripes:layout-component name="tresc">
<%@ include file="/jsp/wywiad/wydrukTresci.jspf" %>
</stripes:layout-component>
</stripes:layout-render>
