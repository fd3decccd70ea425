<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Płatnik - raport ZUS RZA (KEDU 4.3)">
<stripes:layout-component name="tresc">
<p>Plik: <c:out value="${sciezka}"/>, wersja schematu <c:out value="${kedu.wersjaSchematu}"/></p>
<c:forEach items="${kedu.ZUSDRAOrZUSRCAOrZUSRSA}" var="d">
<h3>Dokument <c:out value="${d.idDokumentu}"/></h3>
<table>
<tr><th>Nazwisko</th><th>Imię</th><th>Identyfikator</th><th>Kod ubezpieczenia</th><th>Podstawa</th><th>Składka</th></tr>
<c:forEach items="${d.daneOsobUbezpieczonych}" var="o">
<tr><td><c:out value="${o.daneIdentyfikacyjne.nazwisko}"/></td><td><c:out value="${o.daneIdentyfikacyjne.imie}"/></td>
<td><c:out value="${o.daneIdentyfikacyjne.typIdentyfikatora} ${o.daneIdentyfikacyjne.identyfikator}"/></td>
<td><c:out value="${o.skladkaNaUbezpieczenieZdrowotne.kodUbezpieczenia}"/></td><td>${o.skladkaNaUbezpieczenieZdrowotne.podstawaWymiaruSkladki}</td><td>${o.skladkaNaUbezpieczenieZdrowotne.kwotaSkladkiFinansowanaPrzezPlatnika}</td></tr>
</c:forEach>
</table>
</c:forEach>
<p><stripes:link beanclass="pl.ixranix.pomost.action.integracja.platnik.PlatnikActionBean" event="pobierzXML"><stripes:param name="sciezka" value="${sciezka}"/>Pobierz XML</stripes:link>
| <stripes:link beanclass="pl.ixranix.pomost.action.integracja.platnik.PlatnikActionBean" event="usun"><stripes:param name="sciezka" value="${sciezka}"/>Usuń</stripes:link>
| <stripes:link beanclass="pl.ixranix.pomost.action.integracja.platnik.PlatnikListaActionBean">Wygenerowane pliki</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
