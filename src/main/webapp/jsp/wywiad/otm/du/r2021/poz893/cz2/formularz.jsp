<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Wywiad środowiskowy - osoba zobowiązana do alimentacji (część II)">
<stripes:layout-component name="tresc">
<c:set var="encja" value="W"/>
<c:set var="wy" value="dokument.trescDokumentu.wywiad"/>
<jsp:useBean id="slowniki" class="java.util.HashMap"/>
<c:catch><c:set target="${slowniki}" property="takNie" value="${actionBean.takNie()}"/></c:catch>
<c:catch><c:set target="${slowniki}" property="dochod" value="${actionBean.rodzajeDochodu()}"/></c:catch>
<c:set var="zPodmiotem" value="${true}"/>
<stripes:form beanclass="pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893.cz2.WywiadActionBean">
<%@ include file="/jsp/wywiad/otm/du/naglowek.jspf" %>
<table>
<tr><th><stripes:label for="${wy}.dataWywiadu">Data wywiadu</stripes:label></th><td><stripes:text name="${wy}.dataWywiadu" id="${wy}.dataWywiadu"/></td></tr>
<tr><th><stripes:label for="${wy}.dataZgloszenia">Data zgłoszenia</stripes:label></th><td><stripes:text name="${wy}.dataZgloszenia" id="${wy}.dataZgloszenia"/></td></tr>
<tr><th><stripes:label for="${wy}.miejscowoscWywiadu">Miejscowość</stripes:label></th><td><stripes:text name="${wy}.miejscowoscWywiadu" id="${wy}.miejscowoscWywiadu"/></td></tr>
</table>
<c:forEach items="${actionBean.dokument.trescDokumentu.wywiad.gospodarstwo}" varStatus="gi">
<h3>Gospodarstwo ${gi.index + 1}</h3>
<c:set var="osobyGosp" value="${actionBean.dokument.trescDokumentu.wywiad.gospodarstwo[gi.index].osoba}"/>
<c:set var="prefiks" value="${wy}.gospodarstwo[${gi.index}]"/>
<%@ include file="/jsp/wywiad/otm/du/osoby.jspf" %>
</c:forEach>
<c:set var="notatki" value="dokument.trescDokumentu.notatkiUzytkownika.value"/>
<%@ include file="/jsp/wywiad/otm/du/stopka.jspf" %>
</stripes:form>
</stripes:layout-component>
</stripes:layout-render>
