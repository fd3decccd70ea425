<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<h2>Licencja</h2>
<c:choose>
<c:when test="${not empty licencja}">
<table border="1">
<tr><td>Ważna</td><td><c:out value="${licencja.licencjaWazna ? 'tak' : 'nie'}"/></td></tr>
<tr><td>Klient</td><td><c:out value="${licencja.klient}"/></td></tr>
<tr><td>Program</td><td><c:out value="${licencja.program}"/></td></tr>
<tr><td>NIP</td><td><c:out value="${licencja.nip}"/></td></tr>
<tr><td>KESO</td><td><c:out value="${licencja.keso}"/></td></tr>
<tr><td>NTS</td><td><c:out value="${licencja.NTS}"/></td></tr>
<tr><td>Data</td><td><fmt:formatDate value="${licencja.data}" pattern="yyyy-MM-dd"/></td></tr>
<tr><td>Ważna do</td><td><fmt:formatDate value="${licencja.dataWaznosci}" pattern="yyyy-MM-dd"/> (dni do końca: <c:out value="${licencja.iloscDniDoKoncaWaznosci}"/>)</td></tr>
<tr><td>Moduły</td><td><c:if test="${licencja.pomocGmina}">pomoc - gmina; </c:if><c:if test="${licencja.pomocPowiat}">pomoc - powiat; </c:if><c:if test="${licencja.pieczaGmina}">piecza - gmina; </c:if><c:if test="${licencja.pieczaPowiat}">piecza - powiat; </c:if><c:if test="${licencja.przelewy}">przelewy</c:if></td></tr>
</table>
</c:when>
<c:otherwise><p>Brak licencji.</p></c:otherwise>
</c:choose>
<form action="${ctx}/licencja.do" method="post" enctype="multipart/form-data">
<input type="hidden" name="reqCode" value="wczytaj"/>
<p>Plik licencji: <input type="file" name="plik"/> <input type="submit" value="Wczytaj"/></p>
</form>
