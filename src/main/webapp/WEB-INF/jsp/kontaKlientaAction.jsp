<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Konta osoby w podmiotach</h2>
<p>Zapisano.</p>
<%@ include file="/WEB-INF/jsp/klient_wspolne.jspf" %>
<p><html:link action="/klientKonto?reqCode=showKontaPodmiotow">Konta osoby</html:link></p>
