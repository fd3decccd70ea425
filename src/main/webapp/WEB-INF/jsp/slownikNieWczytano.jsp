<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<h2>Aktualizacja słowników</h2>
<p>Słowników nie wczytano.</p>
<c:if test="${not empty nrWersjiZBazy}"><p>Wersja słowników w bazie: <c:out value="${nrWersjiZBazy}"/>, w pliku: <c:out value="${nrWersjiZPliku}"/>.</p></c:if>
<c:if test="${not empty exception}"><p>Błąd: <c:out value="${exception}"/></p></c:if>
<p><a href="${ctx}/listaSlownikow.do?reqCode=reirectToGetSlownik">Spróbuj ponownie</a> | <a href="${ctx}/listaSlownikow.do?reqCode=listaSlownikow">Słowniki</a></p>
