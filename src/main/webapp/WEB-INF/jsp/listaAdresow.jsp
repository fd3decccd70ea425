<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Adresy osoby</h2>
<%@ include file="/WEB-INF/jsp/klient_wspolne.jspf" %>
<c:set var="idK" value="${requestScope.idKlienta}"/>
<p><a href="<c:url value="/klientAdresy.do?reqCode=prepareEditAdres&idKlienta=${idK}"/>">Dodaj adres</a>
 | <a href="<c:url value="/klientAdresy.do?reqCode=wlaczWieleAdresow&idKlienta=${idK}"/>">Zapisz obecny adres osoby jako jeden z jej adresów</a></p>
<table><tr><th>Adres</th><th>Kod pocztowy, poczta</th><th>Gmina</th><th>Rodzaj adresu</th><th>Domyślny</th><th></th></tr>
<c:forEach var="a" items="${requestScope.adresy}">
<c:set var="ao" value="${requestScope.adresyOsobyMapa[a.idAdresu]}"/>
<tr><td><c:out value="${a.miejscowosc} ${a.ulica} ${a.nrDomu}"/><c:if test="${not empty a.nrLokalu}">/<c:out value="${a.nrLokalu}"/></c:if></td>
<td><c:out value="${a.kodPocztowy} ${a.poczta}"/></td><td><c:out value="${a.gmina}"/></td><td><c:out value="${ao.kodRodzajuAdresu}"/></td>
<td><c:choose><c:when test="${ao.domyslny == 1}">tak</c:when><c:otherwise><a href="<c:url value="/klientAdresy.do?reqCode=ustawDomyslnyAdres&idKlienta=${idK}&idAdres=${a.idAdresu}"/>">ustaw</a></c:otherwise></c:choose></td>
<td><a href="<c:url value="/klientAdresy.do?reqCode=prepareEditAdres&idKlienta=${idK}&idAdres=${a.idAdresu}"/>">Edytuj</a>
 <a href="<c:url value="/klientAdresy.do?reqCode=deleteAdres&idKlienta=${idK}&idAdres=${a.idAdresu}"/>">Usuń</a></td></tr>
</c:forEach>
</table>
<c:if test="${empty requestScope.adresy}"><p>Brak adresów.</p></c:if>
