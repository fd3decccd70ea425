<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Lista wypłat">
<stripes:layout-component name="tresc">
<c:set var="l" value="${actionBean.lista}"/>
<p>Lista: <c:out value="${l.numer} ${l.nazwa}"/>, data realizacji <fmt:formatDate value="${l.data}" pattern="dd.MM.yyyy"/>, <c:out value="${l.status == '1' ? 'zamknięta' : 'otwarta'}"/></p>
<%@ include file="/jsp/listy/pozycjeListy.jspf" %>
<p><stripes:link beanclass="pl.ixranix.pomost.action.listy.ListaActionBean" event="formularz"><stripes:param name="lista" value="${l.idListy}"/>Operacje na pozycjach</stripes:link>
| <a href="${pageContext.request.contextPath}/ListaWyplat.do?reqCode=prepareEdit&amp;idListy=${l.idListy}">Edycja listy</a></p>
</stripes:layout-component>
</stripes:layout-render>
