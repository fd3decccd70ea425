<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<h2>Wiadomość ZS-6</h2>
<c:if test="${not empty param.idWiadomosci}">
<p><a href="${ctx}/poczta.do?reqCode=przetworzXSLem&amp;path=/otm_xsl&amp;idWiadomosci=<c:out value='${param.idWiadomosci}'/>">Podgląd treści</a>
 | <a href="${ctx}/poczta.do?reqCode=edytujWiadomosc&amp;idWiadomosci=<c:out value='${param.idWiadomosci}'/>">Edytuj wiadomość</a></p>
<form action="${ctx}/poczta.do" method="post" enctype="multipart/form-data">
<input type="hidden" name="reqCode" value="zapiszZs6"/>
<input type="hidden" name="wiadomosc.idWiadomosci" value="<c:out value='${param.idWiadomosci}'/>"/>
<p>Załącznik: <input type="file" name="zalacznik1"/></p>
<input type="submit" value="Zapisz ZS-6 z załącznikiem"/>
</form>
</c:if>
<p><a href="${ctx}/poczta.do?reqCode=listaWiadomosci">Lista wiadomości</a></p>
