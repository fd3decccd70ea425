<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<h2>Pismo ogólne</h2>
<c:if test="${not empty param.idWiadomosci}">
<p><a href="${ctx}/poczta.do?reqCode=przetworzXSLem&amp;path=/otm_xsl&amp;idWiadomosci=<c:out value='${param.idWiadomosci}'/>">Podgląd treści</a>
 | <a href="${ctx}/poczta.do?reqCode=edytujWiadomosc&amp;idWiadomosci=<c:out value='${param.idWiadomosci}'/>">Edytuj wiadomość</a>
 | <a href="${ctx}/poczta.do?reqCode=prepareNowaWiadomosc&amp;idWiadomosciOdpowiadanej=<c:out value='${param.idWiadomosci}'/>">Odpowiedz</a></p>
<form action="${ctx}/poczta.do" method="post">
<input type="hidden" name="reqCode" value="zapiszPocztaOgolne"/>
<input type="hidden" name="wiadomosc.idWiadomosci" value="<c:out value='${param.idWiadomosci}'/>"/>
<input type="submit" value="Zapisz pismo ogólne"/>
</form>
</c:if>
<p><a href="${ctx}/poczta.do?reqCode=listaWiadomosci">Lista wiadomości</a></p>
