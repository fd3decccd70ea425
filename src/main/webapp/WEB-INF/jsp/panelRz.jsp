<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Panel rodziny zastępczej</h2>
<%@ include file="/WEB-INF/jsp/klient_wspolne.jspf" %>
<c:if test="${not empty sessionScope.idRZ}">
<p><a href="<c:url value="/prepareAddEditRodzina.do?reqCode=prepareAddEdit&bylaRodzina=true&idRodziny=${sessionScope.idRZ}"/>">Rodzina zastępcza i dzieci umieszczone</a>
 | <a href="<c:url value="/umowaRz.do?reqCode=listaUmow&idRodzinyZastepczej=${sessionScope.idRZ}"/>">Umowy</a></p>
</c:if>
<c:if test="${empty sessionScope.idRZ}"><p>Klient nie należy do rodziny zastępczej.</p></c:if>
