<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<%-- Wiersz pozycji słownika i (rekurencyjnie) jej podpozycji na liście pozycji: "wezel" i "poziom" w żądaniu. --%>
<c:set var="p" value="${requestScope.wezel}"/>
<c:set var="glebokosc" value="${requestScope.poziom}"/>
<c:set var="stan" value="${actionBean.stan(p).orElse(null)}"/>
<tr><td><c:forEach begin="1" end="${glebokosc}">&nbsp;&nbsp;</c:forEach><c:out value="${p.kod}"/></td><td><c:out value="${stan.kod}"/></td><td><c:out value="${stan.opis}"/></td><td><c:out value="${stan.data}"/></td><td><c:out value="${p.typ}"/></td>
<td><stripes:link beanclass="pl.ixranix.pomost.action.system.slowniki.PozycjaActionBean" event="pokaz"><stripes:param name="slownik" value="${slownikId}"/><stripes:param name="pozycja" value="${p.id}"/>Pokaż</stripes:link></td></tr>
<c:forEach items="${slownikJakoLas.children(p)}" var="d">
<c:set var="wezel" value="${d}" scope="request"/><c:set var="poziom" value="${glebokosc + 1}" scope="request"/>
<jsp:include page="/jsp/system/slowniki/galaz.jsp"/>
</c:forEach>
