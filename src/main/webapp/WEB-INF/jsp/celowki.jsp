<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Zasiłki celowe według celu</h2>
<table>
<tr><th>Cel</th><th>Kwota</th></tr>
<c:forEach items="${listaKluczy}" var="kod">
<tr><td><c:out value="${mapaCele[kod]}" default="${kod}"/></td><td><fmt:formatNumber value="${mapa[kod]}" minFractionDigits="2" maxFractionDigits="2"/></td></tr>
</c:forEach>
</table>
<c:if test="${empty listaKluczy}"><p>Brak zasiłków celowych.</p></c:if>
<%@ include file="/WEB-INF/jsp/wydrukiZbiorcze_powrot.jspf" %>
