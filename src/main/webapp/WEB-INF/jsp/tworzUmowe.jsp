<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Umowa z rodziną zastępczą</h2>
<p>Zapisano dane dziecka przyjętego do rodziny zastępczej.</p>
<%@ include file="/WEB-INF/jsp/klient_rz.jspf" %>
<c:if test="${not empty param.idPrzyjmowanego}"><p><a href="<c:url value="/klient.do?reqCode=showKlient&idKlienta=${param.idPrzyjmowanego}"/>">Panel dziecka</a></p></c:if>
<p><html:link action="/umowa?reqCode=listaUmow">Umowy</html:link></p>
