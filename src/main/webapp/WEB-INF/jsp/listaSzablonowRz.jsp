<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<%@ include file="/WEB-INF/jsp/szablonyrz_wspolne.jspf" %>
<h2>Szablony umów i powiadomień pieczy zastępczej</h2>
<p>Dodaj szablon:<c:forEach var="r" items="${rodzajeSzablonowRz}">
 <a href="<c:url value="/szablonRz.do?reqCode=prepareAdd"><c:param name="typ_szablonu" value="${r.key}"/></c:url>"><c:out value="${r.value}"/></a></c:forEach></p>
<table border="1">
<tr><th>Rodzaj</th><th>Nazwa</th><th>Od</th><th>Do</th><th></th></tr>
<c:forEach var="s" items="${listaSzablonowRz}">
<tr><td><c:out value="${rodzajeSzablonowRz[fn:trim(s.nazwaUmowy)]}" default="${s.nazwaUmowy}"/></td><td><c:out value="${s.nazwaSzablonu}"/></td><td><c:out value="${s.dataOd}"/></td><td><c:out value="${s.dataDo}"/></td>
<td><a href="<c:url value="/szablonRz.do?reqCode=prepareEdit"><c:param name="IdSzablonu" value="${s.idSzablonu}"/></c:url>">Edytuj</a>
 <a href="<c:url value="/szablonRz.do?reqCode=delete"><c:param name="IdSzablonu" value="${s.idSzablonu}"/></c:url>">Usuń</a></td></tr>
</c:forEach>
</table>
<c:if test="${empty listaSzablonowRz}"><p>Brak szablonów.</p></c:if>
<c:if test="${not empty listaSzablonowPostanowien}"><h3>Szablony wydruku postanowień</h3>
<table border="1">
<tr><th>Nazwa</th><th></th></tr>
<c:forEach var="s" items="${listaSzablonowPostanowien}">
<tr><td><c:out value="${s.nazwa}"/></td>
<td><a href="<c:url value="/szablonWydruku.do?reqCode=prepareEdit"><c:param name="id" value="${s.id}"/></c:url>">Edytuj</a>
 <a href="<c:url value="/szablonWydruku.do?reqCode=delete"><c:param name="id" value="${s.id}"/></c:url>">Usuń</a></td></tr>
</c:forEach>
</table></c:if>
