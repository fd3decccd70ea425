<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Zobowiązania do pracy z asystentem rodziny">
<stripes:layout-component name="tresc">
<c:set var="rodzina" value="${actionBean.rodzina}"/>
<%@ include file="wspolne.jspf" %>
<c:if test="${not empty rodzina}"><p><stripes:link beanclass="pl.ixranix.pzgm.action.asystentura.postanowienia.NoweZobowiazanieDoPracyZAsystentemActionBean" event="nowe"><stripes:param name="rodzina" value="${rodzina.idRodziny}"/>Nowe zobowiązanie</stripes:link></p></c:if>
<c:choose>
<c:when test="${empty actionBean.zobowiazania}"><p>Brak zobowiązań.</p></c:when>
<c:otherwise>
<table>
<tr><th>Data postanowienia</th><th>Sygnatura</th><th>Sąd</th><th></th></tr>
<c:forEach items="${actionBean.zobowiazania}" var="z">
<tr><td><c:out value="${z.dataPostanowienia}"/></td><td><c:out value="${z.sygnatura}"/></td><td><c:out value="${z.sad.nazwa}"/></td>
<td><stripes:link beanclass="pl.ixranix.pzgm.action.asystentura.postanowienia.ZobowiazanieDoPracyZAsystentemActionBean" event="pokaz"><stripes:param name="zobowiazanie" value="${z.id}"/>Pokaż</stripes:link></td></tr>
</c:forEach>
</table>
</c:otherwise>
</c:choose>
</stripes:layout-component>
</stripes:layout-render>
