<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Sprawozdania</h2>
<p><a href="<c:url value="/prepareSprawozdanie.do?reqCode=prepareSprawozdanie"/>">Sprawozdanie MPiPS-03</a>
 | <a href="<c:url value="/prepareSprawozdaniePosilki.do?reqCode=prepareSprawozdaniePosilki"/>">Sprawozdanie z dożywiania</a>
 | <a href="<c:url value="/PrepareZbCentrXmlAction.do?reqCode=prepare"/>">Zbiór centralny (XML)</a>
 | <a href="<c:url value="/ZbCentrXml2Action.do?reqCode=prepare"/>">Zbiór centralny (XML) z wyborem świadczeń</a></p>
<h3>Pliki sprawozdań</h3>
<table>
<tr><th>Plik</th></tr>
<c:forEach items="${listaSprawozdan}" var="plik">
<tr><td><a href="<c:url value="/listaSprawozdan.do"><c:param name="reqCode" value="pobierzSprawozdanie"/><c:param name="path" value="${plik}"/></c:url>"><c:out value="${plik}"/></a></td></tr>
</c:forEach>
</table>
<c:if test="${empty listaSprawozdan}"><p>Brak plików sprawozdań.</p></c:if>
