<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Adresy osoby</h2>
<p>Zapisano.</p>
<%@ include file="/WEB-INF/jsp/klient_wspolne.jspf" %>
<c:set var="idK" value="${empty param.idKlienta ? requestScope.adresyForm.idKlienta : param.idKlienta}"/>
<p><a href="<c:url value="/klientAdresy.do?reqCode=listaAdresow&idKlienta=${idK}"/>">Adresy osoby</a></p>
