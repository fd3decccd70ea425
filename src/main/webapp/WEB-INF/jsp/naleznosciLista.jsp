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
 | <html:link action="/tytulWykonawczyAction?reqCode=listaTytulowWykonawczych">Pliki tytułów wykonawczych</html:link></p>
<table border="1"><tr><th>Numer</th><th>Data</th><th>Rodzaj</th><th></th></tr>
<%-- the session's "decyzje" are the client's benefit decisions after the decisions' screens: only decisions on dues are shown --%>
<c:forEach var="d" items="${sessionScope.decyzje}"><c:if test="${d.getClass().simpleName == 'DecyzjaWsNaleznosci'}">
<tr><td><c:out value="${d.numer}"/></td><td><fmt:formatDate value="${d.data}" pattern="yyyy-MM-dd"/></td>
<td><c:out value="${d.typ == '1' ? 'o zwrocie' : (d.typ == '3' ? 'o umorzeniu' : d.typ)}"/></td>
<td><html:link action="/prepareAddEditDecyzjaWsNaleznosci?reqCode=prepareAddEdit" paramId="id" paramName="d" paramProperty="id">Edytuj</html:link>
 <html:link action="/printDecyzjaWsNaleznosci?reqCode=print" paramId="id" paramName="d" paramProperty="id">Drukuj</html:link>
 <html:link action="/deleteDecyzjaWsNaleznosci?reqCode=delete" paramId="id" paramName="d" paramProperty="id">Usuń</html:link></td></tr>
</c:if></c:forEach></table>
<c:if test="${empty sessionScope.decyzje}"><p>Brak decyzji.</p></c:if>
<h3>Upomnienia</h3>
<p><html:link action="/tytulWykonawczyAction?reqCode=prepareAddUpomnienie">Nowe upomnienie</html:link></p>
<table border="1"><tr><th>Numer</th><th>Data</th><th>Koszt</th><th></th></tr>
<c:forEach var="u" items="${sessionScope.upomnienia}">
<tr><td><c:out value="${u.numer}"/></td><td><fmt:formatDate value="${u.data}" pattern="yyyy-MM-dd"/></td><td><c:out value="${u.koszt}"/></td>
<td><html:link action="/tytulWykonawczyAction?reqCode=editUpomnienie" paramId="idUpomnienia" paramName="u" paramProperty="id">Edytuj</html:link>
 <html:link action="/tytulWykonawczyAction?reqCode=printUpomnienie" paramId="idUpomnienia" paramName="u" paramProperty="id">Drukuj</html:link>
 <html:link action="/tytulWykonawczyAction?reqCode=deleteUpomnienie" paramId="idUpomnienia" paramName="u" paramProperty="id">Usuń</html:link></td></tr>
</c:forEach></table>
<c:if test="${empty sessionScope.upomnienia}"><p>Brak upomnień.</p></c:if>
<h3>Tytuły wykonawcze</h3>
<p><html:link action="/prepareAddEditTytulWykonawczy?reqCode=prepareAddTytul">Nowy tytuł wykonawczy</html:link></p>
<table border="1"><tr><th>Numer</th><th>Data</th><th>Kwota</th><th>Decyzja</th><th></th></tr>
<c:forEach var="t" items="${sessionScope.tytulyWykonawcze}">
<tr><td><c:out value="${t.numerTytulu}"/></td><td><fmt:formatDate value="${t.dataTytulu}" pattern="yyyy-MM-dd"/></td><td><c:out value="${t.kwota}"/></td><td><c:out value="${t.decyzja.numer}"/></td>
<td><html:link action="/prepareAddEditTytulWykonawczy?reqCode=editTytul" paramId="idTytulu" paramName="t" paramProperty="id">Edytuj</html:link>
 <html:link action="/deleteTytulWykonawczy?reqCode=deleteTytul" paramId="idTytulu" paramName="t" paramProperty="id">Usuń</html:link></td></tr>
</c:forEach></table>
<c:if test="${empty sessionScope.tytulyWykonawcze}"><p>Brak tytułów wykonawczych.</p></c:if>
