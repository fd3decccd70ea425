<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<h2>Migracja danych</h2>
<form action="${ctx}/migracjaDanych.do" method="post">
<input type="hidden" name="reqCode" value="generujXML"/>
<p>Eksport danych do pliku migracyjnego XML (danePS.xml): <input type="submit" value="Eksportuj"/></p>
</form>
<form action="${ctx}/migracjaDanych.do" method="post">
<input type="hidden" name="reqCode" value="wczytajXML"/>
<p>Import danych z pliku migracyjnego XML: <input type="submit" value="Importuj"/></p>
</form>
