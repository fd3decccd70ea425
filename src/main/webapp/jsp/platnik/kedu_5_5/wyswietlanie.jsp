<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Płatnik - raport ZUS RCA (KEDU 5.5)">
<stripes:layout-component name="tresc">
<p>Plik: <c:out value="${actionBean.sciezka}"/>, wersja schematu <c:out value="${kedu.wersjaSchematu}"/>, utworzony <c:out value="${kedu.naglowekKEDU.dataUtworzeniaKEDU}"/></p>
<c:forEach items="${kedu.ZUSDRAOrZUSRCAOrZUSRSA}" var="el"><c:set var="d" value="${el.value}"/>
<h3>Dokument <c:out value="${d.idDokumentu}"/></h3>
<table>
<tr><th>Nazwisko</th><th>Imię</th><th>Identyfikator</th><th>Podstawa (zdrowotne)</th><th>Składka (zdrowotne)</th></tr>
<c:forEach items="${d.daneOsobUbezpieczonych}" var="o">
<tr><td><c:out value="${o.daneIdentyfikacyjne.nazwisko}"/></td><td><c:out value="${o.daneIdentyfikacyjne.imie}"/></td>
<td><c:out value="${o.daneIdentyfikacyjne.typIdentyfikatora} ${o.daneIdentyfikacyjne.identyfikator}"/></td>
<td>${o.skladkiNaUbezpieczenieZdrowotne.podstawa}</td><td>${o.skladkiNaUbezpieczenieZdrowotne.kwotaFinansowanaPrzezPlatnika}</td></tr>
</c:forEach>
</table>
</c:forEach>
<p><stripes:link beanclass="pl.ixranix.pomost.action.integracja.platnik.kedu_5_5.PlatnikActionBean" event="generowanie">Nowy raport</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
