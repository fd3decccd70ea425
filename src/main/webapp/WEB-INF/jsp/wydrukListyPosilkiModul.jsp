<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Wydruk listy posiłków według modułów</h2>
<c:set var="kolumna" value=""/>
<%@ include file="/WEB-INF/jsp/lista_wydruk.jspf" %>
<h3>Moduły programu posiłkowego</h3>
<p>Liczba dzieci i uczniów (moduł 1): <c:out value="${requestScope.ilosc_dzieci}"/>, liczba pozostałych osób (moduł 2): <c:out value="${requestScope.ilosc_doroslych}"/></p>
<table border="1"><tr><th>Miesiąc</th><th>Moduł 1</th><th>Moduł 2</th></tr>
<c:forEach var="m" items="${requestScope.mapaModMiesiace}">
<tr><td><c:out value="${m}"/></td><td><c:out value="${requestScope.mapaMod1[m]}"/></td><td><c:out value="${requestScope.mapaMod2[m]}"/></td></tr>
</c:forEach></table>
