<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="p" value="${sessionScope.pracownikForm.pracownik}"/>
<h2>Parametry pracownika</h2>
<p>Pracownik: <c:out value="${p.imie} ${p.nazwisko} (${p.login})"/></p>
<%-- Formularz w sesji trzyma zalogowanego pracownika: zapis zmienia w jego parametrach tylko wysłany. --%>
<form action="${ctx}/saveParametryPracownika.do" method="post">
<input type="hidden" name="reqCode" value="saveParametryPracownika"/>
<p>Sortowanie pozycji przy edycji listy wypłat:
<select name="pracownik.parametryString(sortEditLista)">
<option value="0">wg nazwiska i imienia osoby z decyzji</option>
<option value="1"<c:if test="${p.mapaParametry['sortEditLista'] == '1'}"> selected</c:if>>wg nazwiska i imienia świadczeniobiorcy</option>
</select></p>
<input type="submit" value="Zapisz"/>
</form>
