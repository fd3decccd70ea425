<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Walidacja świadczeń POSILEK_05">
<stripes:layout-component name="tresc">
<p>Świadczenia POSILEK_05, w których liczba adresatów posiłku różni się od liczby osób z wywiadu decyzji albo decyzja nie ma wywiadu.</p>
<c:choose>
<c:when test="${empty actionBean.resultSet}"><p>Nie znaleziono niezgodności.</p></c:when>
<c:otherwise>
<table>
<tr><th>Numer decyzji</th><th>Nazwisko</th><th>Imię</th><th>Id świadczenia</th><th>Data od</th><th>Data do</th><th>Liczba adresatów</th><th>Liczba osób z wywiadu</th></tr>
<c:forEach items="${actionBean.resultSet}" var="w">
<tr><c:forEach items="${w}" var="k"><td><c:out value="${k}"/></td></c:forEach></tr>
</c:forEach>
</table>
</c:otherwise>
</c:choose>
</stripes:layout-component>
</stripes:layout-render>
