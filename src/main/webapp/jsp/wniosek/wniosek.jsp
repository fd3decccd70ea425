<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Wniosek">
<stripes:layout-component name="tresc">
<c:set var="w" value="${actionBean.wniosek}"/>
<table>
<tr><th>Numer wniosku</th><td><c:out value="${w.nrWniosku}"/></td></tr>
<tr><th>Typ</th><td><c:out value="${w.typ.opis}"/></td></tr>
<tr><th>Rodzaj</th><td><c:out value="${w.rodzajWniosku}"/></td></tr>
<tr><th>Osoba</th><td><c:out value="${w.osobaByIdOsoby.nazwiskoImie}"/></td></tr>
<tr><th>Wnioskodawca</th><td><c:out value="${w.osobaByIdWnioskodawcy.nazwiskoImie}"/> <c:out value="${w.podmiotGosp.nazwa}"/> <c:out value="${w.kodTypuWnioskodawcy}"/></td></tr>
<tr><th>Data wniosku</th><td><fmt:formatDate value="${w.data}" pattern="yyyy-MM-dd"/></td></tr>
<tr><th>Data rejestracji</th><td><fmt:formatDate value="${w.dataRejestracji}" pattern="yyyy-MM-dd"/></td></tr>
<tr><th>Status</th><td><c:out value="${w.status}"/></td></tr>
<tr><th>Stan wywiadu</th><td><c:out value="${w.stanWywiadu}"/></td></tr>
<tr><th>Formalność</th><td><c:out value="${w.formalnosc}"/></td></tr>
<tr><th>Kod beneficjenta</th><td><c:out value="${w.kodBeneficjenta}"/></td></tr>
<tr><th>Numer rachunku</th><td><c:out value="${w.nrb}"/></td></tr>
<tr><th>Liczba osób w rodzinie</th><td><c:out value="${actionBean.czlonkowieLiczbaOsob}"/></td></tr>
<tr><th>Uwagi</th><td><c:out value="${w.uwagi}"/></td></tr>
</table>
<h3>Osoby na wniosku</h3>
<table>
<tr><th>Osoba</th><th>Stopień pokrewieństwa</th><th>Rola w rodzinie</th></tr>
<c:forEach items="${actionBean.czlonkowieWeWniosku()}" var="o">
<tr><td><c:out value="${o.nazwiskoImie}"/></td><td><c:out value="${actionBean.stopniePokrewienstwa[o.idOsoby].label}"/></td><td><c:out value="${actionBean.roleWRodzinie[o.idOsoby]}"/></td></tr>
</c:forEach>
</table>
<c:if test="${actionBean.roznicaWSkladzieRodzinyIOsobNaWniosku()}"><p>Skład rodziny na dzień wniosku różni się od osób na wniosku.</p></c:if>
<h3>Dokumenty</h3>
<table>
<tr><th>Dokument</th><th>Numer</th></tr>
<c:forEach items="${actionBean.kodDokumentu}" var="d">
<tr><td><c:out value="${d.key}"/></td><td><c:out value="${actionBean.numerDokumentu[d.key]}"/></td></tr>
</c:forEach>
</table>
<c:if test="${not empty actionBean.innyDokument}"><p>Inny dokument: <c:out value="${actionBean.innyDokument}"/></p></c:if>
<h3>Plan pomocy</h3>
<table>
<tr><th>Osoba</th><th>Zestaw</th><th>Świadczenie</th><th>Od</th><th>Do</th></tr>
<c:forEach items="${actionBean.planPomocy()}" var="p">
<c:forEach items="${p.value}" var="z">
<c:forEach items="${z.value}" var="s">
<tr><td><c:out value="${p.key.nazwiskoImie}"/></td><td><c:out value="${actionBean.nazwyZestawow()[z.key]}"/></td><td><c:out value="${s.kodTT}"/></td><td><c:out value="${s.okres.dataOd}"/></td><td><c:out value="${s.okres.dataDo}"/></td></tr>
</c:forEach>
</c:forEach>
</c:forEach>
</table>
<h3>Inne osoby i podmioty</h3>
<table>
<tr><th>Osoba / podmiot</th><th>Rola</th></tr>
<c:forEach items="${actionBean.inneOsoby()}" var="io"><tr><td><c:out value="${io.osoba.nazwiskoImie}"/></td><td><c:out value="${io.rola.tekst}"/></td></tr></c:forEach>
<c:forEach items="${actionBean.innePodmioty()}" var="ip"><tr><td><c:out value="${ip.podmiot.nazwa}"/></td><td><c:out value="${ip.rola.tekst}"/></td></tr></c:forEach>
</table>
<p>
<stripes:link beanclass="pl.ixranix.pomost.action.wnioski.WniosekActionBean" event="edytuj"><stripes:param name="wniosek" value="${w.idWniosku}"/>Edytuj</stripes:link>
| <stripes:link beanclass="pl.ixranix.pomost.action.wnioski.ZatwierdzanieWnioskuActionBean" event="zatwierdz"><stripes:param name="wniosek" value="${w.idWniosku}"/><stripes:param name="zrodlo" value="PANEL_WNIOSKU"/>Zatwierdź wywiad</stripes:link>
| <stripes:link beanclass="pl.ixranix.pomost.action.wnioski.ZatwierdzanieWnioskuActionBean" event="odtwierdz"><stripes:param name="wniosek" value="${w.idWniosku}"/><stripes:param name="zrodlo" value="PANEL_WNIOSKU"/>Cofnij zatwierdzenie wywiadu</stripes:link>
| <stripes:link beanclass="pl.ixranix.pomost.action.wnioski.WniosekPlanPomocyWywiadActionBean" event="formularz"><stripes:param name="wniosek" value="${w.idWniosku}"/><stripes:param name="osoba" value="${w.osobaByIdOsoby.idOsoby}"/>Plan pomocy z wywiadu</stripes:link>
| <stripes:link beanclass="pl.ixranix.pomost.action.wnioski.UslugiZWnioskuActionBean" event="uslugi"><stripes:param name="wniosek" value="${w.idWniosku}"/>Usługi rejestrów</stripes:link>
| <stripes:link beanclass="pl.ixranix.pomost.action.zalaczniki.ListaZalacznikowActionBean" event="lista"><stripes:param name="wniosek" value="${w.idWniosku}"/>Załączniki</stripes:link>
| <stripes:link beanclass="pl.ixranix.pomost.action.wnioski.ListaWnioskowActionBean" event="lista"><stripes:param name="parametry.osoba" value="${w.osobaByIdOsoby.idOsoby}"/>Lista wniosków</stripes:link>
</p>
</stripes:layout-component>
</stripes:layout-render>
