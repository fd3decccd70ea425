<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="fk" value="${requestScope.filiaKreatorForm}"/>
<h2>Kreator filii - przeliczenie</h2>
<table border="1">
<tr><th></th><th>do przypisania</th><th>nieprzypisane</th><th>wszystkie</th></tr>
<tr><td>Pracownicy</td><td></td><td><c:out value="${fk.pracowniknieprzypisani}"/></td><td><c:out value="${fk.pracownikwszyscy}"/></td></tr>
<tr><td>Klienci</td><td><c:out value="${fk.klientdoprzypisania}"/></td><td><c:out value="${fk.klientnieprzypisani}"/></td><td><c:out value="${fk.klientwszyscy}"/></td></tr>
<tr><td>Listy wypłat</td><td><c:out value="${fk.listadoprzypisania}"/></td><td><c:out value="${fk.listanieprzypisani}"/></td><td><c:out value="${fk.listawszyscy}"/></td></tr>
<tr><td>Słowniki</td><td><c:out value="${fk.slownikiKopiowane}"/></td><td></td><td><c:out value="${fk.slownikWszystkie}"/></td></tr>
</table>
<form action="${ctx}/filie.do" method="post">
<input type="hidden" name="reqCode" value="tworzFilie"/>
<c:forEach var="pole" items="${fn:split('pracownikfilia,klientfilia,klientpracownik,klientrejon,klientulica,klientmiejscowosc,listafilia,listapracownik,listanazwa,listadata,listaidpodomiotu,slownikFilia', ',')}">
<c:if test="${not empty fk[pole]}"><input type="hidden" name="${pole}" value="<c:out value='${fk[pole]}'/>"/></c:if>
</c:forEach>
<c:forEach var="s" items="${fk.slowniki}"><input type="hidden" name="slownikiValue(${s.key})" value="<c:out value='${s.value}'/>"/></c:forEach>
<p>Wykonaj:
<label><input type="checkbox" name="zapis[0]" value="T"/>pracowników (filia <c:out value="${fk.pracownikfilia}"/>)</label>
<label><input type="checkbox" name="zapis[1]" value="T"/>klientów (filia <c:out value="${fk.klientfilia}"/>)</label>
<label><input type="checkbox" name="zapis[2]" value="T"/>list (filia <c:out value="${fk.listafilia}"/>)</label>
<label><input type="checkbox" name="zapis[3]" value="T"/>słowników (filia <c:out value="${fk.slownikFilia}"/>)</label></p>
<input type="submit" value="Utwórz filię"/>
</form>
<p><a href="${ctx}/filie.do?reqCode=prepareFiliaKreator">Kreator filii</a> | <a href="${ctx}/listaFilii.do?reqCode=pokazListeFilii">Lista filii</a></p>
