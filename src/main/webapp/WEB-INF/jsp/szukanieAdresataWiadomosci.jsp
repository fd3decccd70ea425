<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="pf" value="${requestScope.pocztaForm}"/>
<c:set var="w" value="${pf.wiadomosc}"/>
<h2>Wyszukiwanie adresata wiadomości</h2>
<c:if test="${not empty KOMUNIKAT}"><p>Komunikat: <c:out value="${KOMUNIKAT}"/></p></c:if>
<form action="${ctx}/poczta.do" method="post">
<input type="hidden" name="reqCode" value="szukajAdresataWiadomosc"/>
<c:set var="pokazane" value=""/>
<%@ include file="/WEB-INF/jsp/poczta_wspolne.jspf" %>
<p><label><input type="radio" name="poCzym" value="id"<c:if test="${pf.poCzym == 'id'}"> checked</c:if>/>wg identyfikatora systemu</label>:
 <input type="text" name="szukanieAdresataIdSystemu" value="<c:out value='${pf.szukanieAdresataIdSystemu}'/>"/></p>
<p><label><input type="radio" name="poCzym" value="miejsce"<c:if test="${pf.poCzym != 'id'}"> checked</c:if>/>wg miejsca</label>:
 miejscowość <input type="text" name="szukanieAdresataMiejscowosc" value="<c:out value='${pf.szukanieAdresataMiejscowosc}'/>"/>
 obszar (kod) <input type="text" name="szukanieAdresataObszar" value="<c:out value='${pf.szukanieAdresataObszar}'/>"/>
 kod typu instytucji <input type="text" name="szukanieAdresataKodTypuInstytucji" value="<c:out value='${pf.szukanieAdresataKodTypuInstytucji}'/>"/></p>
<input type="submit" value="Szukaj"/>
</form>
