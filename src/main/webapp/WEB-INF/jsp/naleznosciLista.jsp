<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Należności klienta</h2>
<p><html:link action="/listaNaleznosci?reqCode=prepareAdd">Dodaj należność</html:link></p>
<table border="1"><tr><th>Data rejestracji</th><th>Kwota</th><th>Opis</th><th></th></tr>
<c:forEach var="n" items="${sessionScope.listaNaleznosci}">
<tr><td><fmt:formatDate value="${n.dataRejestracji}" pattern="yyyy-MM-dd"/></td><td><c:out value="${n.kwotaNaleznosci}"/></td><td><c:out value="${n.opis}"/></td>
<td><html:link action="/listaNaleznosci?reqCode=prepareEdit" paramId="idNaleznosci" paramName="n" paramProperty="id">Edytuj</html:link>
 <html:link action="/deleteNaleznosc?reqCode=delete" paramId="idNaleznosci" paramName="n" paramProperty="id">Usuń</html:link></td></tr>
</c:forEach></table>
<c:if test="${empty sessionScope.listaNaleznosci}"><p>Klient nie ma należności.</p></c:if>
<h3>Decyzje w sprawie należności</h3>
<p><html:link action="/prepareAddEditDecyzjaWsNaleznosci?reqCode=prepareAddEdit">Nowa decyzja w sprawie należności</html:link>
 | <html:link action="/tytulWykonawczyAction?reqCode=listaTytulowWykonawczych">Tytuły wykonawcze</html:link></p>
<table border="1"><tr><th>Numer</th><th>Data</th><th>Rodzaj</th><th></th></tr>
<c:forEach var="d" items="${sessionScope.decyzje}">
<tr><td><c:out value="${d.numer}"/></td><td><fmt:formatDate value="${d.data}" pattern="yyyy-MM-dd"/></td>
<td><c:out value="${d.typ == '1' ? 'o zwrocie' : (d.typ == '3' ? 'o umorzeniu' : d.typ)}"/></td>
<td><html:link action="/prepareAddEditDecyzjaWsNaleznosci?reqCode=prepareAddEdit" paramId="id" paramName="d" paramProperty="id">Edytuj</html:link>
 <html:link action="/printDecyzjaWsNaleznosci?reqCode=print" paramId="id" paramName="d" paramProperty="id">Drukuj</html:link>
 <html:link action="/deleteDecyzjaWsNaleznosci?reqCode=delete" paramId="id" paramName="d" paramProperty="id">Usuń</html:link></td></tr>
</c:forEach></table>
<c:if test="${empty sessionScope.decyzje}"><p>Brak decyzji.</p></c:if>
