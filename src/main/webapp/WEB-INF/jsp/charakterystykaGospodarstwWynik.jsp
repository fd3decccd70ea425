<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Charakterystyka gospodarstw domowych</h2>
<%-- wynik: the key is the row (kind of household) followed by the column's number, as BilanseDAOJDBC.charakterystykaGospodarstw builds it --%>
<table border="1">
<tr><th>Gospodarstwa</th><th>Liczba gospodarstw</th><th>Liczba osób</th><th>Mężczyźni w wieku produkcyjnym</th><th>Kobiety w wieku produkcyjnym</th>
<th>Mężczyźni w wieku poprodukcyjnym</th><th>Kobiety w wieku poprodukcyjnym</th><th>Dzieci</th></tr>
<c:forTokens var="w" delims="," items="jednoosobowe:jednoosobowe,dwuosobowe:dwuosobowe,wieloosobowe:wieloosobowe,bezdomne:bezdomne,jednoDziecko:w tym z jednym dzieckiem,dwojeDzieci:w tym z dwojgiem dzieci,trojeDzieci:w tym z trojgiem dzieci,czworoIWiecej:w tym z czworgiem i więcej dzieci,liczbaWszystkich:ogółem">
<tr><td><c:out value="${fn:substringAfter(w, ':')}"/></td>
<c:forTokens var="k" delims="," items="2,3,4,5,6,7,8"><c:set var="klucz" value="${fn:substringBefore(w, ':')}${k}"/><td><c:out value="${wynik[klucz]}"/></td></c:forTokens></tr>
</c:forTokens>
</table>
<p><html:link page="/bilansGospodarstw.do?reqCode=charakteryzujGospodarstwa">Nowe wyliczenie</html:link>
 | <html:link page="/bilans.do?reqCode=bilanseLista">Lista bilansów</html:link></p>
