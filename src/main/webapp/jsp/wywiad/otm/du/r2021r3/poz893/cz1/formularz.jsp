<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Rodzinny wywiad środowiskowy - część I i II (wersja 3)">
<stripes:layout-component name="tresc">
<c:set var="encja" value="W"/>
<c:set var="wy" value="dokument.trescDokumentu.wywiad"/>
<jsp:useBean id="slowniki" class="java.util.HashMap"/>
<c:catch><c:set target="${slowniki}" property="plec" value="${actionBean.plcie()}"/></c:catch>
<c:catch><c:set target="${slowniki}" property="takNie" value="${actionBean.takNie()}"/></c:catch>
<c:catch><c:set target="${slowniki}" property="pozycja" value="${actionBean.typyPozycjiNaRynkuPracy()}"/></c:catch>
<c:catch><c:set target="${slowniki}" property="zdrowie" value="${actionBean.sytuacjaZdrowotna()}"/></c:catch>
<c:catch><c:set target="${slowniki}" property="wyksztalcenie" value="${actionBean.rodzajeWyksztalcenia()}"/></c:catch>
<c:catch><c:set target="${slowniki}" property="dochod" value="${actionBean.rodzajeDochodu()}"/></c:catch>
<jsp:useBean id="obywatelstwa" class="java.util.LinkedHashMap"/>
<c:catch><c:forEach items="${actionBean.obywatelstwa()}" var="ob"><c:set target="${obywatelstwa}" property="${ob.kodAlfa2()}" value="${ob.nazwaPanstwa()}"/></c:forEach></c:catch>
<c:set target="${slowniki}" property="obywatelstwo" value="${obywatelstwa}"/>
<c:set var="obywatelstwoKod" value="${true}"/>
<c:set var="zPodmiotem" value="${true}"/>
<c:set var="dochodUwzgledniac" value="${true}"/>
<stripes:form beanclass="pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021r3.poz893.cz1.WywiadActionBean">
<%@ include file="/jsp/wywiad/otm/du/naglowek.jspf" %>
<table>
<tr><th><stripes:label for="${wy}.dataWywiadu">Data wywiadu</stripes:label></th><td><stripes:text name="${wy}.dataWywiadu" id="${wy}.dataWywiadu"/></td></tr>
<tr><th><stripes:label for="${wy}.dataZgloszenia">Data zgłoszenia</stripes:label></th><td><stripes:text name="${wy}.dataZgloszenia" id="${wy}.dataZgloszenia"/></td></tr>
<tr><th><stripes:label for="${wy}.miejscowoscWywiadu">Miejscowość</stripes:label></th><td><stripes:text name="${wy}.miejscowoscWywiadu" id="${wy}.miejscowoscWywiadu"/></td></tr>
<tr><th>Skład rodziny</th><td><c:set var="slownik" value="${null}"/><c:catch><c:set var="slownik" value="${actionBean.kodySkladuRodziny()}"/></c:catch><c:set var="pole" value="dokument.trescDokumentu.diagnozaSytuacjiOsoby.skladRodziny"/><%@ include file="/jsp/wywiad/otm/du/poleSlownika.jspf" %></td></tr>
<tr><th><stripes:label for="${wy}.potrzeby">Potrzeby</stripes:label></th><td><stripes:textarea name="${wy}.potrzeby" id="${wy}.potrzeby" cols="80"/></td></tr>
<tr><th><stripes:label for="dokument.trescDokumentu.planPomocyIDzialan.kryteriumDochodowe">Kryterium dochodowe rodziny</stripes:label></th><td><stripes:text name="dokument.trescDokumentu.planPomocyIDzialan.kryteriumDochodowe" id="dokument.trescDokumentu.planPomocyIDzialan.kryteriumDochodowe"/></td></tr>
<tr><th>Dochód w % kryterium</th><td><c:out value="${w.procentKryterium}"/></td></tr>
</table>
<c:forEach items="${actionBean.dokument.trescDokumentu.wywiad.gospodarstwo}" varStatus="gi">
<h3>Gospodarstwo ${gi.index + 1}</h3>
<c:set var="osobyGosp" value="${actionBean.dokument.trescDokumentu.wywiad.gospodarstwo[gi.index].osoba}"/>
<c:set var="prefiks" value="${wy}.gospodarstwo[${gi.index}]"/>
<%@ include file="/jsp/wywiad/otm/du/osoby.jspf" %>
</c:forEach>
<c:catch><c:set var="rodzajeWydatkow" value="${actionBean.rodzajeWydatku()}"/></c:catch>
<c:catch><c:set var="zrodlaPomocy" value="${actionBean.zrodlaPomocy()}"/></c:catch>
<c:catch><c:set var="typyPomocy" value="${actionBean.typyPomocy()}"/></c:catch>
<%@ include file="/jsp/wywiad/otm/du/wydatkiIPomoc.jspf" %>
<c:set var="notatki" value="dokument.trescDokumentu.notatkiUzytkownika.value"/>
<%@ include file="/jsp/wywiad/otm/du/stopka.jspf" %>
</stripes:form>
</stripes:layout-component>
</stripes:layout-render>
