<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="pf" value="${requestScope.pocztaForm}"/>
<h2>Podpisanie wiadomości kryptografem</h2>
<form action="${ctx}/poczta.do" method="post">
<input type="hidden" name="reqCode" value="<c:out value='${empty pf.reqCode ? "podpiszKryptografem2" : pf.reqCode}'/>"/>
<input type="hidden" name="wiadomosc.idWiadomosci" value="<c:out value='${pf.wiadomosc.idWiadomosci}'/>"/>
<c:choose>
<c:when test="${pf.reqCode == 'podpiszKryptografem3'}">
<p>Dane do podpisania (skrót):<br/><textarea name="dane" rows="4" cols="80" readonly><c:out value="${pf.dane}"/></textarea></p>
<input type="hidden" name="certyfikat2" value="<c:out value='${pf.certyfikat2}'/>"/>
<p>Sygnatura z kryptografu:<br/><textarea name="sygnatura" rows="4" cols="80"><c:out value="${pf.sygnatura}"/></textarea></p>
</c:when>
<c:otherwise>
<p>Certyfikat (Base64):<br/><textarea name="certyfikat" rows="6" cols="80"><c:out value="${pf.certyfikat}"/></textarea></p>
</c:otherwise>
</c:choose>
<input type="submit" value="Dalej"/>
</form>
<p><a href="${ctx}/poczta.do?reqCode=listaWiadomosci">Lista wiadomości</a></p>
