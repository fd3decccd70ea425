<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Kod lokalizacji PZ</h2>
<form action="${pageContext.request.contextPath}/kodLokalizacjiPZ.do" method="post">
<input type="hidden" name="reqCode" value="save"/>
<p>Kod lokalizacji: <input type="text" name="kodLokalizacji" value="<c:out value='${kodLokalizacji}'/>"/> <input type="submit" value="Zapisz"/></p>
</form>
