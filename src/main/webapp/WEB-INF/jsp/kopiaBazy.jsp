<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Kopia bazy danych</h2>
<c:if test="${after == 'makeKopiaBazy'}">
<p>Wykonano kopię bazy.</p>
<c:if test="${not empty sciezkaDoFileKopiiBazy}"><p>Plik kopii: <c:out value="${sciezkaDoFileKopiiBazy}"/></p></c:if>
<c:if test="${not empty sciezkaDoFileKopiiBazyZip}"><p>Archiwum ZIP: <c:out value="${sciezkaDoFileKopiiBazyZip}"/></p></c:if>
</c:if>
<form action="${pageContext.request.contextPath}/kopiaBazy.do" method="post">
<input type="hidden" name="reqCode" value="makeKopiaBazy"/>
<p><label><input type="checkbox" name="czyDoFdb" value="1" checked/>kopia w pliku bazy (FDB)</label>
 <label><input type="checkbox" name="czyDoZip" value="1"/>kopia w archiwum ZIP</label></p>
<input type="submit" value="Wykonaj kopię"/>
</form>
