<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Wywiad środowiskowy - pomoc na usamodzielnienie i kontynuowanie nauki (część V)">
<stripes:layout-component name="tresc">
<c:set var="encja" value="W8"/>
<c:set var="wy" value="dokument.trescDokumentu.wywiad"/>
<stripes:form beanclass="pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893.cz5.WywiadActionBean">
<%@ include file="/jsp/wywiad/otm/du/naglowek.jspf" %>
<table>
<tr><th><stripes:label for="${wy}.dataWywiadu">Data wywiadu</stripes:label></th><td><stripes:text name="${wy}.dataWywiadu" id="${wy}.dataWywiadu"/></td></tr>
<tr><th><stripes:label for="${wy}.miejscowoscWywiadu">Miejscowość</stripes:label></th><td><stripes:text name="${wy}.miejscowoscWywiadu" id="${wy}.miejscowoscWywiadu"/></td></tr>
</table>
<%@ include file="/jsp/wywiad/otm/du/osoba.jspf" %>
<c:set var="notatki" value="dokument.trescDokumentu.notatkiUzytkownika.value"/>
<%@ include file="/jsp/wywiad/otm/du/stopka.jspf" %>
</stripes:form>
</stripes:layout-component>
</stripes:layout-render>
