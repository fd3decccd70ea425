<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Wywiad środowiskowy - cudzoziemiec (część VI)">
<stripes:layout-component name="tresc">
<c:set var="encja" value="W"/>
<c:set var="wy" value="dokument.trescDokumentu.wywiad"/>
<jsp:useBean id="slowniki" class="java.util.HashMap"/>
<c:catch><c:set target="${slowniki}" property="takNie" value="${actionBean.takNie()}"/></c:catch>
<c:catch><c:set target="${slowniki}" property="stanCywilny" value="${actionBean.stanyCywilne()}"/></c:catch>
<c:catch><c:set target="${slowniki}" property="zdrowie" value="${actionBean.sytuacjeZdrowotne()}"/></c:catch>
<c:catch><c:set target="${slowniki}" property="wyksztalcenie" value="${actionBean.rodzajeWyksztalcenia()}"/></c:catch>
<c:catch><c:set target="${slowniki}" property="dochod" value="${actionBean.rodzajeDochodu()}"/></c:catch>
<c:catch><c:set target="${slowniki}" property="obywatelstwo" value="${actionBean.obywatelstwo()}"/></c:catch>
<stripes:form beanclass="pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893.cz6.WywiadActionBean">
<%@ include file="/jsp/wywiad/otm/du/naglowek.jspf" %>
<table>
<tr><th><stripes:label for="${wy}.dataWywiadu">Data wywiadu</stripes:label></th><td><stripes:text name="${wy}.dataWywiadu" id="${wy}.dataWywiadu"/></td></tr>
<tr><th><stripes:label for="${wy}.dataZgloszenia">Data zgłoszenia</stripes:label></th><td><stripes:text name="${wy}.dataZgloszenia" id="${wy}.dataZgloszenia"/></td></tr>
<tr><th>Skład rodziny</th><td><c:set var="slownik" value="${null}"/><c:catch><c:set var="slownik" value="${actionBean.kodSkladuRodziny()}"/></c:catch><c:set var="pole" value="dokument.trescDokumentu.diagnozaSytuacjiOsoby.kodSkladuRodziny"/><%@ include file="/jsp/wywiad/otm/du/poleSlownika.jspf" %></td></tr>
<tr><th><stripes:label for="${wy}.potrzeby">Potrzeby</stripes:label></th><td><stripes:textarea name="${wy}.potrzeby" id="${wy}.potrzeby" cols="80"/></td></tr>
</table>
<c:set var="bezPozycji" value="${true}"/>
<c:set var="osobyGosp" value="${actionBean.dokument.trescDokumentu.wywiad.osoba}"/>
<c:set var="prefiks" value="${wy}"/>
<%@ include file="/jsp/wywiad/otm/du/osoby.jspf" %>
<c:set var="notatki" value="dokument.trescDokumentu.notatkiUzytkownika.value"/>
<%@ include file="/jsp/wywiad/otm/du/stopka.jspf" %>
</stripes:form>
</stripes:layout-component>
</stripes:layout-render>
