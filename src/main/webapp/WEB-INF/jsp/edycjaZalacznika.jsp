<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="z" value="${requestScope.pocztaForm.wiadomoscZalacznik}"/>
<h2>Załącznik wiadomości</h2>
<c:if test="${not empty z}">
<p>Nazwa: <c:out value="${z.nazwa}"/>, format: <c:out value="${z.format}"/></p>
<c:if test="${not empty OBIEKT_UNMARSHALED_ZAL13}"><p>Dokument: <c:out value="${OBIEKT_UNMARSHALED_ZAL13}"/></p></c:if>
<c:if test="${not empty OBIEKT_UNMARSHALED_ZAL2}"><p>Dokument: <c:out value="${OBIEKT_UNMARSHALED_ZAL2}"/></p></c:if>
<p><a href="${ctx}/poczta.do?reqCode=podgladZalacznika&amp;idZalacznika=${z.idWiadomoscZalacznik}">Podgląd</a>
 | <a href="${ctx}/poczta.do?reqCode=zapisZalacznika&amp;idZalacznika=${z.idWiadomoscZalacznik}">Zapisz do pliku</a>
<c:if test="${not empty z.wiadomosc}"> | <a href="${ctx}/poczta.do?reqCode=edytujWiadomosc&amp;idWiadomosci=${z.wiadomosc.idWiadomosci}">Wiadomość</a></c:if></p>
</c:if>
<p><a href="${ctx}/poczta.do?reqCode=listaWiadomosci">Lista wiadomości</a></p>
