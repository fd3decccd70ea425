<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<h2>Kod KESO</h2>
<p>Wybrany kod KESO: <c:out value="${kesoOK}"/></p>
<p>Wpisz go w danych użytkownika i zapisz je:
<a href="${ctx}/prepareEditDaneUzytkownika.do?reqCode=prepareEdit">Dane użytkownika</a><c:if test="${DODAWANKO == 'T'}">
 | <a href="${ctx}/prepareEditDaneUzytkownika.do?reqCode=prepareAdd&amp;dodaj1st=tak">Nowa filia</a></c:if></p>
