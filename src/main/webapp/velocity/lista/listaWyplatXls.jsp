<%@ page contentType="application/vnd.ms-excel; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/fmt" prefix="fmt" %>
<%-- A payment list as a spreadsheet (EksportListyAction.eksportXls, ListaAction.eksportListyDoXls): listaWyplat (with its positions)
     and idListy. --%>
<% response.setHeader("Content-Disposition", "attachment; filename=lista_" + request.getAttribute("idListy") + ".xls"); %>
<html><head><meta charset="UTF-8"></head><body>
<c:set var="l" value="${requestScope.listaWyplat}"/>
<table border="1">
<tr><td colspan="9">Lista wypłat nr <c:out value="${l.numer}"/> <c:out value="${l.nazwa}"/>, data realizacji <fmt:formatDate value="${l.data}" pattern="yyyy-MM-dd"/></td></tr>
<tr><th>Lp.</th><th>Nazwisko</th><th>Imię</th><th>PESEL</th><th>Adres</th><th>Data realizacji</th><th>Kwota własna</th><th>Kwota zlecona</th><th>Status</th></tr>
<c:forEach var="p" items="${l.pozycjeListy}" varStatus="i">
<tr><td>${i.count}</td><td><c:out value="${p.dnazwisko}"/></td><td><c:out value="${p.dimie}"/></td><td><c:out value="${p.dpesel}"/></td>
<td><c:out value="${p.dulica} ${p.dnrDomu}"/><c:if test="${not empty p.dnrLokalu}">/<c:out value="${p.dnrLokalu}"/></c:if>, <c:out value="${p.dkodPocztowy} ${p.dmiejscowosc}"/></td>
<td><fmt:formatDate value="${p.harmonogram.dataRealizacji}" pattern="yyyy-MM-dd"/></td><td>${p.harmonogram.kwota}</td><td>${p.harmonogram.kwotaCentralna}</td><td><c:out value="${p.statusStr}"/></td></tr>
</c:forEach>
</table>
</body></html>
