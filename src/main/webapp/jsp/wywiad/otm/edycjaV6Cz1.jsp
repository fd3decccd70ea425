<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Edycja wywiadu z systemu OTM (wersja 6, część I i II)">
<stripes:layout-component name="tresc">
<c:set var="bean" value="pl.ixranix.pomost.action.wywiady.otm.EdycjaWywiaduOtmV6Cz1ActionBean"/>
<c:set var="powrot" value="OTM"/>
<c:set var="notatki" value="dokument.trescDokumentu.notatkiUzytkownika.value"/>
<%@ include file="/jsp/wywiad/otm/uzupelnienie.jspf" %>
</stripes:layout-component>
</stripes:layout-render>
