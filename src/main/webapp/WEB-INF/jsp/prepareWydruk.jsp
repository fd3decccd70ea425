<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="skf" value="${sessionScope.skierowanieForm}"/>
<h2>Wydruk: <c:out value="${skf.skierowanieCzyZawiadomienie == 'zawiadomienie' ? 'zawiadomienie' : 'skierowanie'}"/></h2>
<c:choose>
<c:when test="${empty skf.skr}"><p>Brak skierowania do wydruku: wydruk przygotowuje się z listy skierowań.</p></c:when>
<c:otherwise>
<p>Skierowanie nr <c:out value="${skf.skr.numer}"/>, kierowany: <c:out value="${skf.skr.kierowany.imie} ${skf.skr.kierowany.nazwisko}"/></p>
<html:form action="/drukujSkierowanie">
<input type="hidden" name="reqCode" value="printAfterPrepare"/>
<p>Treść wydruku (znaczniki zostaną uzupełnione przy drukowaniu):<br/><html:textarea property="wydrukTemp" rows="20" cols="100"/></p>
<p><html:submit value="Drukuj"/></p>
</html:form>
</c:otherwise>
</c:choose>
<p><a href="${pageContext.request.contextPath}/skierowanie.do?reqCode=lista">Lista skierowań</a></p>
