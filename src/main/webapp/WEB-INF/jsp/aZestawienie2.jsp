<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Zestawienie świadczeniobiorców</h2>
<table border="1">
<tr><th>Pozycja</th><th>Liczba</th></tr>
<c:forEach var="w" items="${wynik}"><tr><td><c:out value="${w.key}"/></td><td><c:out value="${w.value}"/></td></tr></c:forEach>
</table>
<c:if test="${not empty wProc}">
<h3>Struktura wybranych grup klientów (%)</h3>
<table border="1">
<tr><th>Pozycja</th><th>Procent</th></tr>
<c:forEach var="w" items="${wProc}"><tr><td><c:out value="${w.key}"/></td><td><fmt:formatNumber value="${w.value}" maxFractionDigits="2"/></td></tr></c:forEach>
</table>
</c:if>
<c:if test="${not empty wynik2}">
<h3>Zestawienie zasiłków celowych</h3>
<%@ include file="/WEB-INF/jsp/bilans_celowki.jspf" %>
</c:if>
<p><html:link page="/bilans.do?reqCode=prepareZestawienie2">Nowe zestawienie</html:link>
 | <html:link page="/bilans.do?reqCode=bilanseLista">Lista bilansów</html:link></p>
