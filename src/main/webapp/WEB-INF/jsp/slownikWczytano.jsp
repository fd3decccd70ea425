<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<h2>Aktualizacja słowników</h2>
<p>Słowniki wczytano<c:if test="${not empty sessionScope.DANE_OPS.wersjaSlownika}"> (wersja <c:out value="${sessionScope.DANE_OPS.wersjaSlownika}"/>)</c:if>.</p>
<p><a href="${ctx}/listaSlownikow.do?reqCode=listaSlownikow">Słowniki</a></p>
