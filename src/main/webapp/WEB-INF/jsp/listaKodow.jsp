<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="d" value="${sessionScope.DANE_OPS}"/>
<h2>Kody TERYT GUS</h2>
<table border="1">
<tr><td>Kod TERYT</td><td><c:out value="${d.teryt}"/></td></tr>
<tr><td>Kod TERYT powiatu</td><td><c:out value="${d.terytPowiat}"/></td></tr>
<tr><td>Kod GUS</td><td><c:out value="${d.kodGUS}"/></td></tr>
<tr><td>Gmina / powiat / województwo</td><td><c:out value="${d.gmina} / ${d.powiat} / ${d.wojewodztwo}"/></td></tr>
</table>
<p><a href="${pageContext.request.contextPath}/prepareEditDaneUzytkownika.do?reqCode=prepareEdit">Dane użytkownika</a></p>
