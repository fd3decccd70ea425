<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Zgon klienta - zaplanowane wypłaty</h2>
<%@ include file="/WEB-INF/jsp/klient_wspolne.jspf" %>
<p>Zaznacz harmonogramy świadczeń do anulowania.</p>
<html:form action="/klient">
<html:hidden property="reqCode" value="anulujHarmonogramy"/>
<html:hidden property="dataZgonu"/>
<table><tr><th>Świadczenie</th><th>Decyzja</th><th>Harmonogram: za okres</th><th>Kwota</th><th>Anuluj</th></tr>
<c:forEach var="s" items="${requestScope.listaSwiadczen}">
<c:forEach var="h" items="${requestScope.mapaSwiadczenHarmonogramow[s.idSwiadczenia]}">
<tr><td><c:out value="${s.kodSwiadczenia}"/></td><td><c:out value="${s.decyzjaByIdDecyzji.urzNr}"/></td><td><fmt:formatDate value="${h.dataZa}" pattern="yyyy-MM"/></td><td><c:out value="${h.kwota}"/></td>
<td><input type="checkbox" name="harmonyDoAnulowania.${h.idHarmonogramu}" value="1"></td></tr>
</c:forEach>
</c:forEach>
</table>
<c:if test="${empty requestScope.listaSwiadczen}"><p>Klient nie ma zaplanowanych wypłat.</p></c:if>
<p><html:checkbox property="czyUstawicDateWstrzymania" value="1"/> ustaw datę zgonu jako datę wstrzymania decyzji</p>
<p><html:submit value="Anuluj zaznaczone"/></p>
</html:form>
