<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<h2>Przedłużanie harmonogramów - wynik</h2>
<p>Utworzono harmonogramów: <c:out value="${iloscPrzedluzonych}"/></p>
<h3>Przedłużone decyzje</h3>
<ul><c:forEach var="d" items="${listaPrzedluzonych}"><li><c:out value="${d}"/></li></c:forEach></ul>
<h3>Nieprzedłużone decyzje</h3>
<ul><c:forEach var="d" items="${listaNiePrzedluzonych}"><li><c:out value="${d}"/></li></c:forEach></ul>
<p><a href="${ctx}/przedluzanieHarmonogramow.do?reqCode=preparePrzedluzanie">Przedłużanie harmonogramów</a></p>
