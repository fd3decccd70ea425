<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Kod NTS</h2>
<form action="${pageContext.request.contextPath}/nts.do" method="post">
<input type="hidden" name="reqCode" value="save"/>
<p>Kod NTS: <input type="text" name="nts" value="<c:out value='${nts}'/>"/> <input type="submit" value="Zapisz"/></p>
</form>
