<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Uzupełnienie wywiadu z systemu OTM (wersja 5, część IV)">
<stripes:layout-component name="tresc">
<c:set var="bean" value="pl.ixranix.pomost.action.wywiady.otm.pl.gov.telbelia.empatia.v5.cz4.UzupelnienieWywiaduActionBean"/>
<c:set var="powrot" value="EMPATIA"/>
<c:set var="notatki" value="dokument.trescDokumentu.notatkiUzytkownika.value"/>
<%@ include file="/jsp/wywiad/otm/uzupelnienie.jspf" %>
</stripes:layout-component>
</stripes:layout-render>
