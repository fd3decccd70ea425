<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<h2>Wiadomość</h2>
<c:if test="${not empty sessionScope.OBIEKT_UNMARSHALED}"><p>Dokument: <c:out value="${sessionScope.OBIEKT_UNMARSHALED}"/></p></c:if>
<c:if test="${not empty param.idWiadomosci}">
<p><a href="${ctx}/poczta.do?reqCode=przetworzXSLem&amp;idWiadomosci=<c:out value='${param.idWiadomosci}'/>">Podgląd treści</a>
 | <a href="${ctx}/listaKlientowFiltr.do?reqCode=searchKlient&amp;idWiadomoscDoPrzypisania=<c:out value='${param.idWiadomosci}'/>">Przypisz klienta</a>
 | <a href="${ctx}/poczta.do?reqCode=prepareNowaWiadomosc&amp;idWiadomosciOdpowiadanej=<c:out value='${param.idWiadomosci}'/>">Odpowiedz</a>
 | <a href="${ctx}/poczta.do?reqCode=prepareNowaWiadomosc&amp;idWiadomosciPrzekierowywanej=<c:out value='${param.idWiadomosci}'/>">Przekieruj</a></p>
</c:if>
<p><a href="${ctx}/poczta.do?reqCode=listaWiadomosci">Lista wiadomości</a></p>
