<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Listy wypłat - tabela</h2>
<c:if test="${not empty sessionScope.ileJeszcze}"><p>Znaleziono list: <fmt:formatNumber value="${sessionScope.ileJeszcze}" maxFractionDigits="0"/></p></c:if>
<%@ include file="/WEB-INF/jsp/lista_listy.jspf" %>
<c:set var="pager" value="${not empty requestScope.pager ? requestScope.pager : sessionScope.pager}"/>
<c:if test="${not empty pager}"><p>Strona: <c:forEach var="s" begin="1" end="${pager.iloscStron}"><a href="${pageContext.request.contextPath}/wyszukiwanieListWyplat.do?reqCode=listyTabela&amp;page=${s}">${s}</a> </c:forEach></p></c:if>
