<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Eksport danych do GUS</h2>
<form action="<c:url value="/exportujDane.do"/>" method="post">
<input type="hidden" name="reqCode" value="exportujDane">
<p><label>Stan na dzień od <input type="text" name="stanNaDzienOd" value="<c:out value="${param.stanNaDzienOd}"/>"></label>
<label>do <input type="text" name="stanNaDzienDo" value="<c:out value="${param.stanNaDzienDo}"/>"></label> (rrrr-mm-dd)</p>
<p><input type="submit" value="Eksportuj"></p>
</form>
<c:if test="${not empty sessionScope.progres.komunikat}"><p>Postęp: <c:out value="${sessionScope.progres.komunikat}"/></p></c:if>
<c:if test="${sessionScope.wynik == 'true'}">
<h3>Wynik eksportu</h3>
<c:if test="${not empty sessionScope.GusExportFileLinkPath}"><p>Plik: <a href="<c:out value="${sessionScope.GusExportFileLinkPath}"/>"><c:out value="${sessionScope.GusExportFilePath}"/></a></p></c:if>
<%-- Raport eksportu przychodzi z ExportGusAction jako gotowy HTML. --%>
<div>${sessionScope.GusExportRaport}</div>
</c:if>
