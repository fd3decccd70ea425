<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<h2>Wybór kodu KESO</h2>
<form action="${ctx}/keso.do" method="post">
<input type="hidden" name="reqCode" value="setKeso"/>
<p>Kod KESO: <input type="text" name="keso" value="<c:out value='${requestScope.daneUzytkownikaForm.keso}'/>"/> <input type="submit" value="Wybierz"/></p>
<c:forEach var="woj" items="${sessionScope.kesoTree}">
<h3><c:out value="${woj.tekst}"/></h3>
<ul>
<c:forEach var="s" items="${woj.potomkowie}">
<li><label><input type="radio" name="keso" value="<c:out value='${s.kod}'/>"/><c:out value="${s.kod} ${s.tekst}"/></label></li>
</c:forEach>
</ul>
</c:forEach>
<input type="submit" value="Wybierz"/>
</form>
