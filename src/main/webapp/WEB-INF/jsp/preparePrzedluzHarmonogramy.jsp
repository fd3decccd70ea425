<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="hf" value="${requestScope.przedluzHarmonogramForm}"/>
<h2>Przedłużanie harmonogramów</h2>
<p>Wyszukanie decyzji, których świadczenia kończą się ostatnim harmonogramem za podany miesiąc.</p>
<form action="${ctx}/przedluzanieHarmonogramow.do" method="post">
<input type="hidden" name="reqCode" value="znajdzDecyzjeNaStaleDoPrzedluzenia"/>
<table>
<tr><td>Miesiąc ostatniego harmonogramu (rrrr-mm-dd)</td><td><input type="text" name="dataOstatniegoHarm" value="<c:out value='${hf.dataOstatniegoHarm}'/>"/></td></tr>
<tr><td>W sprawie</td><td><input type="text" name="wsprawie" value="<c:out value='${empty hf.wsprawie ? "wszystkie" : hf.wsprawie}'/>"/></td></tr>
<tr><td>Początek świadczenia od / do</td><td><input type="text" name="dataPoczatkuSwiadczeniaOd" value="<c:out value='${hf.dataPoczatkuSwiadczeniaOd}'/>"/> <input type="text" name="dataPoczatkuSwiadczeniaDo" value="<c:out value='${hf.dataPoczatkuSwiadczeniaDo}'/>"/></td></tr>
<tr><td>Data przyznania decyzji od / do</td><td><input type="text" name="dataPrzyznaniaDecyzjiOd" value="<c:out value='${hf.dataPrzyznaniaDecyzjiOd}'/>"/> <input type="text" name="dataPrzyznaniaDecyzjiDo" value="<c:out value='${hf.dataPrzyznaniaDecyzjiDo}'/>"/></td></tr>
<tr><td>Pokaż niezakończone</td><td><input type="checkbox" name="pokazNieZakonczone" value="1"<c:if test="${hf.pokazNieZakonczone == '1'}"> checked</c:if>/></td></tr>
<tr><td>Sortuj</td><td><select name="sortujPo"><option value="0">bez sortowania</option><option value="1">wg numeru decyzji</option><option value="2">wg daty decyzji</option><option value="3">wg nazwiska</option></select></td></tr>
</table>
<input type="submit" value="Szukaj decyzji"/>
</form>
