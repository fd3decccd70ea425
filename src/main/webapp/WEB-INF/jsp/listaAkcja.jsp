<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<%-- Koniec czynności na pozycji listy (zapis, usunięcie): powrót do listy akcji, która stronę pokazała. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="typ" value="${requestScope['org.apache.struts.action.mapping.instance'].type}"/>
<c:choose>
<c:when test="${fn:endsWith(typ, '.SzablonUniAction')}"><c:set var="lista" value="/listaSzablonowUni.do?reqCode=lista"/><c:set var="nazwa" value="Lista szablonów wydruków seryjnych"/></c:when>
<c:when test="${fn:endsWith(typ, '.GrupaSlowAction')}"><c:set var="lista" value="/grupaSlow.do?reqCode=lista"/><c:set var="nazwa" value="Lista grup słów"/></c:when>
<c:when test="${fn:endsWith(typ, '.SzablonWyplatyAction')}"><c:set var="lista" value="/szablonPolWyplatyLista.do?reqCode=lista"/><c:set var="nazwa" value="Lista szablonów wypłat"/></c:when>
<c:when test="${fn:endsWith(typ, '.TytulWykonawczyAction')}"><c:set var="lista" value="/tytulWykonawczyAction.do?reqCode=listaTytulowWykonawczych"/><c:set var="nazwa" value="Lista tytułów wykonawczych"/></c:when>
<c:when test="${fn:endsWith(typ, '.NaleznosciAction')}"><c:set var="lista" value="/listaNaleznosci.do?reqCode=prepareListaNaleznosciOsoby"/><c:set var="nazwa" value="Lista należności"/></c:when>
</c:choose>
<h2>Czynność wykonana</h2>
<c:if test="${not empty lista}"><p><a href="${ctx}${lista}"><c:out value="${nazwa}"/></a></p></c:if>
