<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<h2>Wczytanie licencji z pliku</h2>
<form action="${ctx}/licencja.do" method="post" enctype="multipart/form-data">
<input type="hidden" name="reqCode" value="wczytaj"/>
<p>Plik licencji: <input type="file" name="plik"/></p>
<input type="submit" value="Wczytaj"/>
</form>
