<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Rejestr decyzji</h2>
<p>Okres: <c:out value="${wydrukForm.dataOd}"/> - <c:out value="${wydrukForm.dataDo}"/>
<c:if test="${not empty pracownik.nazwisko}"> | Pracownik: <c:out value="${pracownik.imie} ${pracownik.nazwisko}"/></c:if></p>
<table>
<tr><th>Lp.</th><th>Nr decyzji</th><th>Data podjęcia</th><th>Nazwisko i imię</th><th>PESEL</th><th>W sprawie</th><c:if test="${not empty czyRodzaj}"><th>Rodzaj</th></c:if><th>Pracownik</th></tr>
<c:forEach items="${sessionScope.listaDecyzji}" var="d" varStatus="nr">
<tr><td>${nr.count}</td><td><c:out value="${d.urzNr}"/></td><td><fmt:formatDate value="${d.dataPodjecia}" pattern="yyyy-MM-dd"/></td>
<td><c:out value="${d.osoba.nazwisko} ${d.osoba.imie}"/></td><td><c:out value="${d.osoba.pesel}"/></td>
<td><c:out value="${applicationScope.MAPA_DEC_W_SPRAWIE[d.wsprawie]}" default="${d.wsprawie}"/></td>
<c:if test="${not empty czyRodzaj}"><td><c:out value="${d.kodRodzaju}"/></td></c:if>
<td><c:out value="${d.pracownik.imie} ${d.pracownik.nazwisko}"/></td></tr>
</c:forEach>
</table>
<c:if test="${empty sessionScope.listaDecyzji}"><p>Brak decyzji.</p></c:if>
<%@ include file="/WEB-INF/jsp/wydrukiZbiorcze_powrot.jspf" %>
