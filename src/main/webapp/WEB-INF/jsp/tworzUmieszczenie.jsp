<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Umieszczenie dziecka w rodzinie zastępczej</h2>
<p>Zapisano dane dziecka przyjętego do rodziny zastępczej.</p>
<%@ include file="/WEB-INF/jsp/klient_rz.jspf" %>
<c:if test="${not empty param.idPrzyjmowanego}"><p><a href="<c:url value="/klient.do?reqCode=showKlient&idKlienta=${param.idPrzyjmowanego}"/>">Panel dziecka</a></p></c:if>
