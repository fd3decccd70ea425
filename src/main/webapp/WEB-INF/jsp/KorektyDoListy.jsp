<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Korekty listy wypłat</h2>
<c:set var="listaW" value="${not empty sessionScope.lista and fn:startsWith(sessionScope.lista.getClass().simpleName, 'Lista') ? sessionScope.lista : null}"/>
<c:if test="${not empty listaW}"><p>Lista nr <c:out value="${listaW.numer}"/> <c:out value="${listaW.nazwa}"/></p></c:if>
<c:set var="zStrony" value="korektyDoListy"/>
<%@ include file="/WEB-INF/jsp/lista_korekty.jspf" %>
<p><html:link action="/showKorekty?reqCode=preparePokazKorekty">Wszystkie korekty</html:link></p>
