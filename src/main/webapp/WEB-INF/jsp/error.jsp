<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Nie zapisano</h2>
<p>Formularz wysłano ponownie albo dane zmieniono w międzyczasie.</p>
<%@ include file="/WEB-INF/jsp/klient_wspolne.jspf" %>
<p><html:link action="/listaKlientow?reqCode=listaKlientow">Lista klientów</html:link></p>
