<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Lista składek</h2>
<p>Okres: <c:out value="${wydrukForm.dataOd}"/> - <c:out value="${wydrukForm.dataDo}"/></p>
<table>
<tr><th>Lp.</th><th>Nazwisko</th><th>Imię</th><th>Rok</th><th>Miesiąc</th><th>Podstawa</th><th>Składka</th></tr>
<c:forEach items="${listaSkladek}" var="w" varStatus="nr">
<tr><td>${nr.count}</td><td><c:out value="${w.nazwisko}"/></td><td><c:out value="${w.imie}"/></td><td><c:out value="${w.rok}"/></td><td><c:out value="${w.miesiac}"/></td>
<td><fmt:formatNumber value="${w.podstawa}" minFractionDigits="2" maxFractionDigits="2"/></td><td><fmt:formatNumber value="${w.skladka}" minFractionDigits="2" maxFractionDigits="2"/></td></tr>
</c:forEach>
</table>
<c:if test="${empty listaSkladek}"><p>Brak składek.</p></c:if>
<%@ include file="/WEB-INF/jsp/wydrukiZbiorcze_powrot.jspf" %>
