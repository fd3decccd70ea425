<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Uwagi do ostatnio wygenerowanego zbioru centralnego</h2>
<%-- Uwagi przychodzą z ZbCentrXmlAction jako gotowy HTML. --%>
<c:forEach items="${bledyZbc}" var="blad"><p>${blad}</p></c:forEach>
<c:if test="${empty bledyZbc}"><p>Brak uwag.</p></c:if>
<p><a href="<c:url value="/ZbCentrXml2Action.do?reqCode=prepare"/>">Zbiór centralny</a></p>
