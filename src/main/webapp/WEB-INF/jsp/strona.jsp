<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Decyzja w sprawie należności</h2>
<html:form action="/saveDecyzjaWsNaleznosci">
<html:hidden property="reqCode" value="save"/>
<p>Wzorzec <select name="idWzorca"><option value="">--</option>
<c:forEach var="w" items="${sessionScope.wzorce}"><option value="${w.id}"><c:out value="${w.nazwa}"/></option></c:forEach></select></p>
<p>Należność <select name="idNaleznosci"><option value="">--</option>
<c:forEach var="n" items="${sessionScope.listaNaleznosci}"><option value="${n.id}"><c:out value="${n.opis} ${n.kwotaNaleznosci}"/></option></c:forEach></select></p>
<p><html:submit value="Zapisz"/></p>
</html:form>
