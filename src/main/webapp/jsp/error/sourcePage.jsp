<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<%-- The page Stripes returns to when the interview imported from the OTM system (WywiadOtmAction)
     cannot be opened: the layout shows the errors. --%>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Nie można otworzyć wywiadu">
<stripes:layout-component name="tresc">
<p><stripes:link href="/listaWywiadowOtm.do"><stripes:param name="reqCode" value="lista"/>Wywiady przesłane z systemu OTM</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
