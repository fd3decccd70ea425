<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Wywiad środowiskowy - art. 23 ust. 4e (część VIII)">
<stripes:layout-component name="tresc">
<c:set var="encja" value="E"/>
<c:set var="wy" value="dokument.trescDokumentu.wywiad"/>
<stripes:form beanclass="pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893.cz8.WywiadActionBean">
<%@ include file="/jsp/wywiad/otm/du/naglowek.jspf" %>
<c:set var="zDataUr" value="${true}"/>
<table>
<tr><th><stripes:label for="${wy}.dataWywiadu">Data wywiadu</stripes:label></th><td><stripes:text name="${wy}.dataWywiadu" id="${wy}.dataWywiadu"/></td></tr>
<tr><th><stripes:label for="${wy}.miejscowoscWywiadu">Miejscowość</stripes:label></th><td><stripes:text name="${wy}.miejscowoscWywiadu" id="${wy}.miejscowoscWywiadu"/></td></tr>
</table>
<%@ include file="/jsp/wywiad/otm/du/osoba.jspf" %>
<c:set var="notatki" value="dokument.trescDokumentu.notatkiUzytkownika"/>
<%@ include file="/jsp/wywiad/otm/du/stopka.jspf" %>
</stripes:form>
</stripes:layout-component>
</stripes:layout-render>
