<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="pf" value="${requestScope.pocztaForm}"/>
<c:set var="w" value="${pf.wiadomosc}"/>
<h2>Wybór adresata wiadomości</h2>
<p>Znaleziono adresatów: <c:out value="${LICZBA_ZNALEZIONYCH_ADRESATOW}"/></p>
<form action="${ctx}/poczta.do" method="post">
<input type="hidden" name="reqCode" value="wyznaczAdresataWiadomosc"/>
<c:set var="pokazane" value=""/>
<%@ include file="/WEB-INF/jsp/poczta_wspolne.jspf" %>
<table border="1"><tr><th></th><th>Adresat</th></tr>
<c:forEach var="a" items="${LISTA_ZNALEZIONYCH_ADRESATOW}">
<tr><td><input type="radio" name="wybranyAdresat" value="<c:out value='${a.idSystemuDz}'/>"/></td><td><c:out value="${a.idSystemuDz}"/></td></tr>
</c:forEach>
<c:if test="${empty LISTA_ZNALEZIONYCH_ADRESATOW}"><tr><td colspan="2">Brak adresatów.</td></tr></c:if>
</table>
<input type="submit" value="Wybierz"/>
</form>
