<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="gf" value="${sessionScope.grupaForm}"/>
<h2>Grupa uprawnień</h2>
<form action="${ctx}/saveGrupa.do" method="post">
<input type="hidden" name="reqCode" value="saveGrupa"/>
<c:if test="${not empty gf.grupa.idGrupy}"><input type="hidden" name="grupa.idGrupy" value="${gf.grupa.idGrupy}"/></c:if>
<p>Nazwa: <input type="text" name="grupa.nazwa" value="<c:out value='${gf.grupa.nazwa}'/>"/> <html:errors property="errors.niepoprawnaNazwa"/></p>
<p>Poziom: <select name="grupa.zastepcza">
<c:forEach var="poz" items="${fn:split('0:OPS / gmina,1:PCPR,2:gmina i PCPR,3:piecza - gmina,4:piecza - powiat', ',')}">
<c:set var="kod" value="${fn:substringBefore(poz, ':')}"/>
<option value="${kod}"<c:if test="${gf.grupa.zastepcza == kod}"> selected</c:if>><c:out value="${fn:substringAfter(poz, ':')}"/></option>
</c:forEach>
</select></p>
<table border="1">
<tr><th>Nr</th><th>Uprawnienie</th><th>Przyznane</th></tr>
<c:forEach var="prawo" items="${sessionScope.listaPraw}">
<c:set var="znak">${gf.prawat[prawo.key]}</c:set>
<c:choose>
<c:when test="${not empty prawo.value}">
<tr><td>${prawo.key}</td><td><c:out value="${prawo.value}" escapeXml="false"/></td>
<td><input type="checkbox" name="prawat[${prawo.key}]" value="T"<c:if test="${znak == 'T'}"> checked</c:if>/></td></tr>
</c:when>
<c:when test="${prawo.key < 192 and not empty znak}"><input type="hidden" name="prawat[${prawo.key}]" value="<c:out value='${znak}'/>"/></c:when>
</c:choose>
</c:forEach>
</table>
<input type="submit" value="Zapisz"/>
</form>
<p><a href="${ctx}/listaGrup.do?reqCode=listaGrup">Lista grup</a></p>
