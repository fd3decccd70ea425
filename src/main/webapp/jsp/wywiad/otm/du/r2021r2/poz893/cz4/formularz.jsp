<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Aktualizacja rodzinnego wywiadu środowiskowego (część IV, wersja 2)">
<stripes:layout-component name="tresc">
<c:set var="encja" value="W"/>
<c:set var="wy" value="dokument.trescDokumentu.wywiad"/>
<c:set var="zPodmiotem" value="${true}"/>
<stripes:form beanclass="pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021r2.poz893.cz4.WywiadActionBean">
<%@ include file="/jsp/wywiad/otm/du/naglowek.jspf" %>
<table>
<tr><th><stripes:label for="${wy}.dataWywiadu">Data wywiadu</stripes:label></th><td><stripes:text name="${wy}.dataWywiadu" id="${wy}.dataWywiadu"/></td></tr>
<tr><th><stripes:label for="${wy}.miejscowoscWywiadu">Miejscowość</stripes:label></th><td><stripes:text name="${wy}.miejscowoscWywiadu" id="${wy}.miejscowoscWywiadu"/></td></tr>
<tr><th>Skład rodziny</th><td><c:set var="slownik" value="${null}"/><c:catch><c:set var="slownik" value="${actionBean.kodSkladuRodziny()}"/></c:catch><c:set var="pole" value="dokument.trescDokumentu.diagnozaSytuacjiOsoby.kodSkladuRodziny"/><%@ include file="/jsp/wywiad/otm/du/poleSlownika.jspf" %></td></tr>
<tr><th><stripes:label for="${wy}.potrzeby">Potrzeby</stripes:label></th><td><stripes:textarea name="${wy}.potrzeby" id="${wy}.potrzeby" cols="80"/></td></tr>
</table>
<%@ include file="/jsp/wywiad/otm/du/osoba.jspf" %>
<c:set var="notatki" value="dokument.trescDokumentu.notatkiUzytkownika.value"/>
<%@ include file="/jsp/wywiad/otm/du/stopka.jspf" %>
</stripes:form>
</stripes:layout-component>
</stripes:layout-render>
