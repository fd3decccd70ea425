<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Konwersja zasiłków stałych i składek</h2>
<p>Podział kwot harmonogramów i świadczeń na środki własne i centralne: dla jednej decyzji, jednej listy wypłat albo wszystkich harmonogramów z podanego okresu.</p>
<form action="${pageContext.request.contextPath}/konwersja.do" method="post">
<input type="hidden" name="reqCode" value="konwertuj"/>
<table>
<tr><td>Id decyzji</td><td><input type="text" name="idDecyzji2" value="<c:out value='${idDecyzji2}'/>"/></td></tr>
<tr><td>Id listy wypłat</td><td><input type="text" name="idListy2" value="<c:out value='${idListy2}'/>"/></td></tr>
<tr><td>Według dat (bez decyzji i listy)</td><td><input type="checkbox" name="daty2" value="1"<c:if test="${not empty daty2}"> checked</c:if>/></td></tr>
<tr><td>Harmonogramy za okres od / do (rrrr-mm-dd, bez granic)</td><td><input type="text" name="d1"/> <input type="text" name="d2"/></td></tr>
<tr><td>Status harmonogramu</td><td><input type="text" name="statusHarmonogramu"/></td></tr>
<tr><td>Procent dofinansowania</td><td><input type="text" name="procent" value="0"/></td></tr>
<tr><td>Stała kwota własna / centralna (0 - podział procentem)</td><td><input type="text" name="akw" value="0"/> <input type="text" name="akc" value="0"/></td></tr>
</table>
<input type="submit" value="Konwertuj"/>
</form>
